/*
 * Builds navigation requests that lead to program and talent detail screens or to the guest
 * call-to-action screen, each pairing a navigation action resource id with at most one integer
 * argument. The static factories return either an argument-free ActionOnlyNavDirections or a new
 * builder whose setter stores the id in a private map. The Navigation library then reads
 * getActionId and getArguments from that object. getArguments falls back to -1 for a missing id,
 * but getProgramId, getTalentId, equals, hashCode and toString unbox the stored value directly, so
 * the setter has to run first.
 */
package com.ixderia.fm988;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CallInDirections {
    /**
     * Private so that callers reach the builders only through the static factories.
     */
    private CallInDirections() {
    }

    /**
     * The guest call-to-action route takes no arguments, so an action-only direction is returned
     * and its argument Bundle is empty.
     */
    public static NavDirections actionToGuestCTAFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
    }

    /**
     * Returns a fresh, empty builder on every call, so separate navigations never share argument
     * state; chain setProgramId on the result before navigating.
     */
    public static ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment() {
        return new ActionProgramsFragmentToProgramDetailsFragment();
    }

    public static ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment() {
        return new ActionProgramDetailsFragmentToTalentDetailsFragment();
    }

    public static ActionMainFragmentToTalentDetailsFragment actionMainFragmentToTalentDetailsFragment() {
        return new ActionMainFragmentToTalentDetailsFragment();
    }

    public static ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment() {
        return new ActionTalentsFragmentToTalentDetailsFragment();
    }

    public static ActionCallInFragmentToTalentDetailsFragment actionCallInFragmentToTalentDetailsFragment() {
        return new ActionCallInFragmentToTalentDetailsFragment();
    }

    /**
     * Carries programId to the program details destination; the map starts empty, which is how
     * getArguments tells an unset id from a set one.
     */
    public static class ActionProgramsFragmentToProgramDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramsFragmentToProgramDetailsFragment() {
        }

        /**
         * Replaces any earlier value and returns this for chaining, e.g.
         * actionProgramsFragmentToProgramDetailsFragment().setProgramId(12).
         */
        public ActionProgramsFragmentToProgramDetailsFragment setProgramId(int i) {
            this.arguments.put("programId", Integer.valueOf(i));
            return this;
        }

        /**
         * Builds a new Bundle per call: after setProgramId(12) it holds programId=12, and with no
         * setter call it holds programId=-1, so the destination always finds the key.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("programId")) {
                bundle.putInt("programId", ((Integer) this.arguments.get("programId")).intValue());
            } else {
                bundle.putInt("programId", -1);
            }
            return bundle;
        }

        /**
         * Has no default, unlike getArguments: before setProgramId has run the lookup yields null
         * and unboxing it throws NullPointerException.
         */
        public int getProgramId() {
            return ((Integer) this.arguments.get("programId")).intValue();
        }

        /**
         * Equal when both builders have or both lack programId, the ids match and the action ids
         * match. getClass() rather than instanceof keeps same-named builders of other directions
         * classes, such as FmDirections, from ever matching.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment = (ActionProgramsFragmentToProgramDetailsFragment) obj;
            // The containsKey comparison comes first so a set and an unset builder return false by
            // short-circuit before getProgramId is reached; two unset builders still reach it.
            return this.arguments.containsKey("programId") == actionProgramsFragmentToProgramDetailsFragment.arguments.containsKey("programId") && getProgramId() == actionProgramsFragmentToProgramDetailsFragment.getProgramId() && getActionId() == actionProgramsFragmentToProgramDetailsFragment.getActionId();
        }

        public int hashCode() {
            // Computes (programId + 31) * 31 + actionId, e.g. programId 4 gives 35 * 31 = 1085
            // plus the action id; overflow wraps silently. It uses the same two values equals
            // compares, so equal builders hash alike.
            return ((getProgramId() + 31) * 31) + getActionId();
        }

        public String toString() {
            // Reads through getProgramId, so it also needs the setter to have run; output looks
            // like ...(actionId=<id>){programId=12}.
            return "ActionProgramsFragmentToProgramDetailsFragment(actionId=" + getActionId() + "){programId=" + getProgramId() + "}";
        }

        public int getActionId() {
            // Constant per class; this is the id the navigation graph maps to the program details
            // destination and the one equals and hashCode compare.
            return R.id.action_programsFragment_to_programDetailsFragment;
        }
    }

    /**
     * Same shape as the program builder, keyed by talentId, for leaving the program details
     * screen.
     */
    public static class ActionProgramDetailsFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsFragmentToTalentDetailsFragment() {
        }

        /**
         * Last call wins if the id is set twice; the map only ever holds the one talentId key.
         */
        public ActionProgramDetailsFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        /**
         * Sends talentId=-1 when setTalentId was never called, e.g. a bare factory result
         * navigates with -1.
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
            // Short-circuits on containsKey before unboxing, and also compares the action id
            // although it is fixed per class.
            return this.arguments.containsKey("talentId") == actionProgramDetailsFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionProgramDetailsFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionProgramDetailsFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            // With talentId 7: (7 + 31) * 31 = 1178, plus this class's action id.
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
     * Builder for the talent details route from the main screen; only getActionId differs from the
     * other talent builders in this class.
     */
    public static class ActionMainFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMainFragmentToTalentDetailsFragment() {
        }

        public ActionMainFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("talentId")) {
                bundle.putInt("talentId", ((Integer) this.arguments.get("talentId")).intValue());
            } else {
                // -1 is what the destination receives when no talent was set via setTalentId.
                bundle.putInt("talentId", -1);
            }
            return bundle;
        }

        public int getTalentId() {
            // Throws NullPointerException when setTalentId has not run, because the missing entry
            // is null.
            return ((Integer) this.arguments.get("talentId")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMainFragmentToTalentDetailsFragment actionMainFragmentToTalentDetailsFragment = (ActionMainFragmentToTalentDetailsFragment) obj;
            return this.arguments.containsKey("talentId") == actionMainFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionMainFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionMainFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            return ((getTalentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionMainFragmentToTalentDetailsFragment(actionId=" + getActionId() + "){talentId=" + getTalentId() + "}";
        }

        public int getActionId() {
            // This action id alone is what separates this builder from the other talent builders
            // in equals.
            return R.id.action_mainFragment_to_talentDetailsFragment;
        }
    }

    /**
     * Talent details route from the talents list; same argument rules as the builders above.
     */
    public static class ActionTalentsFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTalentsFragmentToTalentDetailsFragment() {
        }

        public ActionTalentsFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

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
            // A builder from FmDirections with the same talentId and action id still returns false
            // here because getClass() differs.
            return this.arguments.containsKey("talentId") == actionTalentsFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionTalentsFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionTalentsFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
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
     * Talent details route starting at the call-in screen, built and read the same way as the
     * other talent builders.
     */
    public static class ActionCallInFragmentToTalentDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCallInFragmentToTalentDetailsFragment() {
        }

        public ActionCallInFragmentToTalentDetailsFragment setTalentId(int i) {
            this.arguments.put("talentId", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("talentId")) {
                bundle.putInt("talentId", ((Integer) this.arguments.get("talentId")).intValue());
            } else {
                // A missing id defaults to -1 here as in every builder of this class.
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
            ActionCallInFragmentToTalentDetailsFragment actionCallInFragmentToTalentDetailsFragment = (ActionCallInFragmentToTalentDetailsFragment) obj;
            return this.arguments.containsKey("talentId") == actionCallInFragmentToTalentDetailsFragment.arguments.containsKey("talentId") && getTalentId() == actionCallInFragmentToTalentDetailsFragment.getTalentId() && getActionId() == actionCallInFragmentToTalentDetailsFragment.getActionId();
        }

        public int hashCode() {
            // As in the other builders, hashing an unset builder throws because getTalentId
            // unboxes a null entry, so set the id before putting the builder in a HashSet or using
            // it as a map key.
            return ((getTalentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionCallInFragmentToTalentDetailsFragment(actionId=" + getActionId() + "){talentId=" + getTalentId() + "}";
        }

        public int getActionId() {
            // Read by NavController when this builder is passed to navigate.
            return R.id.action_callInFragment_to_talentDetailsFragment;
        }
    }
}
