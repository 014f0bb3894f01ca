/*
 * Describes who gets notified for one kind of distress alert, in two parts: per-type on/off
 * switches and group selections. Gson maps the nested fields through their SerializedName keys,
 * such as TRUSTED_GROUP or POLICE, so the JSON names differ from the Java field names. Both nested
 * classes are non-static inner classes, so creating one directly requires an enclosing
 * RespondersDistressModel instance.
 */
package com.branenia.ao.data.entity.responders;

import com.google.gson.annotations.SerializedName;

public class RespondersDistressModel {

    /**
     * Stays null until set; this class never creates the nested objects itself.
     */
    private RespondersTypeNotification booleanNotification;
    private RespondersGroupNotification listedNotification;

    public RespondersTypeNotification getBooleanNotification() {
        return booleanNotification;
    }

    public void setBooleanNotification(RespondersTypeNotification booleanNotification) {
        this.booleanNotification = booleanNotification;
    }

    public RespondersGroupNotification getListedNotification() {
        return listedNotification;
    }

    public void setListedNotification(RespondersGroupNotification listedNotification) {
        this.listedNotification = listedNotification;
    }

    /**
     * Group selections keyed TRUSTED_GROUP and SECURITY_SERVICE, each a GroupData that starts with
     * a null checked flag and a null entry list.
     */
    public class RespondersGroupNotification {
        @SerializedName("TRUSTED_GROUP")
        private GroupData trusted_group = new GroupData();
        @SerializedName("SECURITY_SERVICE")
        private GroupData security_service = new GroupData();

        public GroupData getTrusted_group() {
            return trusted_group;
        }

        public void setTrusted_group(GroupData trusted_group) {
            this.trusted_group = trusted_group;
        }

        public GroupData getSecurity_service() {
            return security_service;
        }

        public void setSecurity_service(GroupData security_service) {
            this.security_service = security_service;
        }
    }

    /**
     * Switches for each responder type; all seven start as true when the object is built through
     * its constructor, so every type is enabled unless turned off.
     */
    public class RespondersTypeNotification {
        @SerializedName("POLICE")
        Boolean police = true;
        @SerializedName("MEDICAL")
        Boolean medical = true;
        @SerializedName("FIRE")
        Boolean fire = true;
        @SerializedName("FEMALE_ANGEL")
        Boolean female_angel = true;
        @SerializedName("ANGEL")
        Boolean angel = true;
        @SerializedName("OMEGA_TEAM")
        Boolean omega_team = true;
        @SerializedName("GEMS")
        Boolean gems = true;

        /**
         * Returns the boxed Boolean; callers that unbox it must handle a null passed to setPolice.
         */
        public Boolean isPolice() {
            return police;
        }

        public void setPolice(Boolean police) {
            this.police = police;
        }

        public Boolean isMedical() {
            return medical;
        }

        public void setMedical(Boolean medical) {
            this.medical = medical;
        }

        public Boolean isFire() {
            return fire;
        }

        public void setFire(Boolean fire) {
            this.fire = fire;
        }

        public Boolean isFemale_angel() {
            return female_angel;
        }

        public void setFemale_angel(Boolean female_angel) {
            this.female_angel = female_angel;
        }

        public Boolean isAngel() {
            return angel;
        }

        public void setAngel(Boolean angel) {
            this.angel = angel;
        }

        public Boolean getOmega_team() {
            return omega_team;
        }

        public void setOmega_team(Boolean omega_team) {
            this.omega_team = omega_team;
        }

        public Boolean getGems() {
            return gems;
        }

        public void setGems(Boolean gems) {
            this.gems = gems;
        }
    }
}
