/*
 * Plays floating reaction icons over a RelativeLayout. Each animateReaction call adds a new
 * ImageView for the reaction type, moves it along a random cubic curve from the bottom centre to
 * the top edge while it shrinks and fades, and removes it when the set ends. Calls do not share
 * state, so several icons can be in flight at once.
 */
package com.ixderia.fm988.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.ixderia.fm988.R
import com.ixderia.fm988.model.chat.ReactionType

class ReactionsContainerView(ctx: Context, attributes: AttributeSet) :
    RelativeLayout(ctx, attributes) {

    fun animateReaction(type: ReactionType) {
        // Whole-second random length from 1500 to 11500 ms; for example, a roll of 3 gives 3000 +
        // 1500 = 4500 ms.
        val animationDuration = (0..10).random() * 1000L + 1500
        val imageView = generateReactionImageView(type)
        val animations = generateReactionAnimations(imageView, animationDuration)
        val set = AnimatorSet()
        set.playTogether(animations)
        set.duration = animationDuration
        set.interpolator = DecelerateInterpolator()
        // The end listener below removes this same view, so each call adds one child and later
        // takes it away again.
        addView(imageView)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeView(imageView)
            }
        })
        set.start()
    }

    private fun generateReactionImageView(type: ReactionType): ImageView {
        val resourceId = when(type) {
            ReactionType.Like -> R.drawable.img_like
            ReactionType.Love -> R.drawable.img_love
            ReactionType.Laugh -> R.drawable.img_laugh
            ReactionType.Surprise -> R.drawable.img_surprise
        }
        val imageView  = ImageView(context)
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, resourceId, null))
        imageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
        return imageView
    }

    // Curve from the bottom centre to a random point along the top edge
    private fun generateRandomPath() : Path {
        val path = Path()
        // Uses the container's current size, so it must already be measured; with zero width and
        // height every point of the path collapses to the origin.
        val h = height.toFloat()
        val w = width.toFloat()
        val xStart = w * ((40..60).random() * 0.01f)
        val h4 = h * 0.25f
        val w2 = w / 2f
        // Both values are x coordinates for the two control points, up to 75 px on opposite sides
        // of the centre; rolls 6 to 10 (5 chances in 11) pick the first order. With w = 400: ax is
        // 125..200 and ay is 200..275.
        val (ax,ay) = if ((0..10).random() > 5) {
            Pair(w2 - (0..75).random(), w2 + (0..75).random())
        } else {
            Pair(w2 + (0..75).random(), w2 - (0..75).random())
        }
        path.moveTo(w2,h)
        // The control points sit at three-quarters and one-quarter height, and the curve ends at
        // the top edge at xStart, between 40 and 60 percent of the width.
        path.cubicTo(ax,h*0.75f,ay,h4,xStart, 0f)
        return path
    }

    private fun generateReactionAnimations(imageView: ImageView,animationDuration: Long) : MutableList<Animator> {
        val reactionAnimations = mutableListOf<Animator>()
        val autoCancel = true

        // The path animator sets X and Y together from the path's points, so the view's top-left
        // corner, not its centre, follows the curve.
        val animator1 = ObjectAnimator.ofFloat(imageView,"X","Y",generateRandomPath())
        animator1.duration = animationDuration
        animator1.interpolator = DecelerateInterpolator()
        animator1.setAutoCancel(autoCancel)
        reactionAnimations.add(animator1)

        // Single-value animators run from the view's current value to the target, so the scale
        // drops to 0.2 and the alpha to 0.8 over the same duration as the path.
        val animator2 = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.2f)
        animator2.duration = animationDuration
        animator2.interpolator = DecelerateInterpolator()
        animator2.setAutoCancel(autoCancel)
        reactionAnimations.add(animator2)

        val animator3 = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.2f)
        animator3.duration = animationDuration
        animator3.interpolator = DecelerateInterpolator()
        animator3.setAutoCancel(autoCancel)
        reactionAnimations.add(animator3)

        val animator4 = ObjectAnimator.ofFloat(imageView,View.ALPHA, 0.8f)
        animator4.duration = animationDuration
        animator4.interpolator = DecelerateInterpolator()
        animator4.setAutoCancel(autoCancel)
        reactionAnimations.add(animator4)

        return reactionAnimations
    }

}
