/*
 * Builds navigation requests from the FM screen and its lists toward talent, program and topic
 * details and toward the music collection, music chart and guest call-to-action screens. Factories
 * without arguments return ActionOnlyNavDirections; the rest return a new builder holding one
 * integer id in a private map, which the Navigation library reads through getActionId and
 * getArguments. getArguments substitutes -1 for an unset id, whereas the getters, equals, hashCode
 * and toString unbox the stored value and need the setter called first. Builders here are distinct
 * types from the same-named ones in CallInDirections, so they never compare equal to them.
 */
package com.ixderia.fm988;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FmDirections {
    /**
     * Not instantiable; only the static factories are meant to be called.
     */
    private FmDirections() {
    }

    public static ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment() {
        return new ActionTalentsFragmentToTalentDetailsFragment();
    }

    public static ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment() {
        return new ActionProgramsFragmentToProgramDetailsFragment();
    }

    /**
     * The music collection and music chart routes carry no arguments, so their Bundles are empty.
     */
    public static NavDirections actionToMusicCollectionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_musicCollectionsFragment);
    }

    public static NavDirections actionToMusicChartFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_musicChartFragment);
    }

    /**
     * The only builder of this set that takes a topicId; still a new empty instance per call.
     */
    public static ActionToTopicDetailsFragment actionToTopicDetailsFragment() {
        return new ActionToTopicDetailsFragment();
    }

    public static NavDirections actionToGuestCTAFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
    }

    public static ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment() {
        return new ActionProgramDetailsFragmentToTalentDetailsFragment();
    }

    /**
     * Talent details route that starts at the FM screen itself; set talentId on the result before
     * navigating.
     */
    public static ActionFmFragmentToTalentDetailsFragment actionFmFragmentToTalentDetailsFragment() {
        return new ActionFmFragmentToTalentDetailsFragment();
    }

    /**
     * Mirrors CallInDirections.ActionTalentsFragmentToTalentDetailsFragment with the same action
     * id, but getClass() in equals keeps the two types apart.
     */
    public static class ActionTalentsFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTalentsFragmentToTalentDetailsFragment() {
        }

        /**
         * Chainable: actionTalentsFragmentToTalentDetailsFragment().setTalentId(3) stores Integer
         * 3 under talentId, replacing any prior value.
         */
        public ActionTalentsFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        /**
         * Builds a new Bundle each time; an unset talentId becomes -1, so the receiving screen
         * always finds the key.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("talentId")) {
                bundle.putInt("talentId", ((Integer) this.arguments.get("talentId")).intValue());
            } else {
                bundle.putInt("talentId", -1);
            }
            return bundle;
        }

        /**
         * Requires setTalentId first; a missing key makes the lookup null and the unboxing throws
         * NullPointerException.
         */
        public int getTalentId() {
            return ((Integer) this.arguments.get("talentId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment = (ActionTalentsFragmentToTalentDetailsFragment) obj;
            // Short-circuit order matters: presence is compared before getTalentId, so a set and
            // an unset builder return false instead of throwing.
            return this.arguments.containsKey("talentId") == actionTalentsFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionTalentsFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionTalentsFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            // talentId 3 gives (3 + 31) * 31 = 1054 plus the action id; int overflow wraps.
            return ((getTalentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionTalentsFragmentToTalentDetailsFragment(actionId=" + getActionId() + "){talentId=" + getTalentId() + "}";
        }

        public int getActionId() {
            return R.id.action_talentsFragment_to_talentDetailsFragment;
        }
    }

    /**
     * Program details route keyed by programId, with the same rules as the talent builders.
     */
    public static class ActionProgramsFragmentToProgramDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramsFragmentToProgramDetailsFragment() {
        }

        public ActionProgramsFragmentToProgramDetailsFragment setProgramId(int i) {
            this.arguments.put("programId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("programId")) {
                bundle.putInt("programId", ((Integer) this.arguments.get("programId")).intValue());
            } else {
                // A bare factory result navigates with programId=-1.
                bundle.putInt("programId", -1);
            }
            return bundle;
        }

        public int getProgramId() {
            // Throws NullPointerException until setProgramId has stored a value.
            return ((Integer) this.arguments.get("programId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment = (ActionProgramsFragmentToProgramDetailsFragment) obj;
            return this.arguments.containsKey("programId") == actionProgramsFragmentToProgramDetailsFragment.arguments.containsKey("programId") && getProgramId() == actionProgramsFragmentToProgramDetailsFragment.getProgramId() && getActionId() == actionProgramsFragmentToProgramDetailsFragment.getActionId();
        }

        public int hashCode() {
            // Equal builders hash alike because this combines exactly the programId and action id
            // that equals checks.
            return ((getProgramId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramsFragmentToProgramDetailsFragment(actionId=" + getActionId() + "){programId=" + getProgramId() + "}";
        }

        public int getActionId() {
            return R.id.action_programsFragment_to_programDetailsFragment;
        }
    }

    /**
     * Carries topicId; the factory actionToTopicDetailsFragment is its only source of instances.
     */
    public static class ActionToTopicDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToTopicDetailsFragment() {
        }

        /**
         * Last call wins; topicId is the only key this map ever holds.
         */
        public ActionToTopicDetailsFragment setTopicId(int i) {
            this.arguments.put("topicId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("topicId")) {
                bundle.putInt("topicId", ((Integer) this.arguments.get("topicId")).intValue());
            } else {
                // topicId=-1 is sent when setTopicId was skipped.
                bundle.putInt("topicId", -1);
            }
            return bundle;
        }

        public int getTopicId() {
            // Unlike getArguments there is no -1 fallback, so an unset topic throws on unboxing.
            return ((Integer) this.arguments.get("topicId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionToTopicDetailsFragment actionToTopicDetailsFragment = (ActionToTopicDetailsFragment) obj;
            // Compares presence, value and action id in that order; two unset builders pass the
            // first test and then throw in getTopicId.
            return this.arguments.containsKey("topicId") == actionToTopicDetailsFragment.arguments.containsKey("topicId") && getTopicId() == actionToTopicDetailsFragment.getTopicId() && getActionId() == actionToTopicDetailsFragment.getActionId();
        }

        public int hashCode() {
            // E.g. topicId 10: (10 + 31) * 31 = 1271 plus the action id.
            return ((getTopicId() + 31) * 31) + getActionId();
        }

        public String toString() {
            // Calls getTopicId, so printing an unset builder throws as well.
            return "ActionToTopicDetailsFragment(actionId=" + getActionId() + "){topicId=" + getTopicId() + "}";
        }

        public int getActionId() {
            return R.id.action_to_topicDetailsFragment;
        }
    }

    /**
     * Offers the same talent-from-program-details route as CallInDirections, kept as a separate
     * type.
     */
    public static class ActionProgramDetailsFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsFragmentToTalentDetailsFragment() {
        }

        public ActionProgramDetailsFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("talentId")) {
                bundle.putInt("talentId", ((Integer) this.arguments.get("talentId")).intValue());
            } else {
                // Same -1 fallback when no talentId was set.
                bundle.putInt("talentId", -1);
            }
            return bundle;
        }

        public int getTalentId() {
            return ((Integer) this.arguments.get("talentId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment = (ActionProgramDetailsFragmentToTalentDetailsFragment) obj;
            // Returns false for any object not of exactly this class, including the
            // CallInDirections builder with the same name.
            return this.arguments.containsKey("talentId") == actionProgramDetailsFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionProgramDetailsFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionProgramDetailsFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            return ((getTalentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsFragmentToTalentDetailsFragment(actionId=" + getActionId() + "){talentId=" + getTalentId() + "}";
        }

        public int getActionId() {
            return R.id.action_programDetailsFragment_to_talentDetailsFragment;
        }
    }

    /**
     * The one talent builder that starts at the FM screen; only its action id differs from the
     * other talent builders here.
     */
    public static class ActionFmFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFmFragmentToTalentDetailsFragment() {
        }

        /**
         * Returns this so setTalentId can be chained onto
         * actionFmFragmentToTalentDetailsFragment().
         */
        public ActionFmFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("talentId")) {
                bundle.putInt("talentId", ((Integer) this.arguments.get("talentId")).intValue());
            } else {
                // The receiving screen gets talentId=-1 when none was set.
                bundle.putInt("talentId", -1);
            }
            return bundle;
        }

        public int getTalentId() {
            return ((Integer) this.arguments.get("talentId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFmFragmentToTalentDetailsFragment actionFmFragmentToTalentDetailsFragment = (ActionFmFragmentToTalentDetailsFragment) obj;
            // A set builder never equals an unset one because the containsKey results differ and
            // evaluation stops there.
            return this.arguments.containsKey("talentId") == actionFmFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionFmFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionFmFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            // The hash changes whenever talentId changes, so a builder already used as a map key
            // should not have its id set again.
            return ((getTalentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFmFragmentToTalentDetailsFragment(actionId=" + getActionId() + "){talentId=" + getTalentId() + "}";
        }

        public int getActionId() {
            // Read by NavController together with getArguments when the builder is passed to
            // navigate.
            return R.id.action_fmFragment_to_talentDetailsFragment;
        }
    }
}
