/*
 * Holds message text, namely action messages and a premium subscription button caption, and
 * compares instances by a derived hash string. The outer toHashString joins the nested
 * ActionMessagesModel's hash string with the caption. The nested model concatenates its pick map's
 * keys and values and passes the result through HashUtils.toSha256. equals on both classes
 * compares these strings, while hashCode is computed separately from the fields themselves.
 */
package com.mellatro.model;

import com.mellatro.legacy.HashUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A message defined for some kind of resources or components. 文言関連
 */
public class MessageModel extends HashableModelBase {

    
    /**
     * Messages for action.
     */
    private ActionMessagesModel actions;

    private String premiumServiceSubscriptionButtonCaption;

    @Override
    public String toHashString() {
        String result = "";
        // A null field adds nothing, so a model with only the caption "a" set hashes as "a".
        if (actions != null) {
            result += actions.toHashString();
        }
        if (premiumServiceSubscriptionButtonCaption != null) {
            result += premiumServiceSubscriptionButtonCaption;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two models whose fields are both null are equal, because each hash string is empty.
        return (o != null) && (o instanceof MessageModel) && ((MessageModel) o).toHashString().equals(toHashString());
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Usual 31-multiplier combine of the two field hashes; with both fields null the result is
        // 0.
        hashCode = 31 * hashCode + (actions != null ? actions.hashCode() : 0);
        hashCode = 31 * hashCode + (premiumServiceSubscriptionButtonCaption != null ? premiumServiceSubscriptionButtonCaption.hashCode() : 0);
        return hashCode;
    }

    public ActionMessagesModel getActions() {
        return actions;
    }

    public void setActions(ActionMessagesModel actions) {
        this.actions = actions;
    }

    public String getPremiumServiceSubscriptionButtonCaption() {
        return premiumServiceSubscriptionButtonCaption;
    }

    public static class ActionMessagesModel extends HashableModelBase {
        /**
         * The messages used for the "pick" action.
         */
        private Map<String,String> pick;

        @Override
        public String toHashString() {
            String result = "";
            // An unset pick map hashes as an empty one, as hashCode treats it; otherwise the map's
            // iteration order decides the concatenated string.
            if (pick == null) {
                return result;
            }
            for (Map.Entry<String, String> element : pick.entrySet()) {
                result += element.getKey();
                result += element.getValue();
            }

            // An empty map, or one whose keys and values are all empty, leaves result empty and
            // skips hashing, so it compares equal to a null map.
            if (StringUtils.isNotEmpty(result)) {
                result = HashUtils.toSha256(result);
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return (o != null) && (o instanceof ActionMessagesModel) && ((ActionMessagesModel) o).toHashString().equals(toHashString());
        }

        @Override
        public int hashCode() {
            // Uses the map's own hashCode, not the SHA-256 string that equals compares.
            return pick != null ? pick.hashCode() : 0;
        }

        public Map<String,String> getPick() {
            return pick;
        }

        public void setPick(Map<String,String> pick) {
            this.pick = pick;
        }
    }
}
