/*
 * Bundles the outcome of a test run and the outcome of a code check into one Serializable holder.
 * Each part lives in its own inner class with plain getters and setters. Both inner classes are
 * non-static, so an instance of either can only be made through an enclosing TestModeResult, as in
 * outer.new TestRunResult(). Nothing links the two parts beyond sharing this holder, and either
 * may be null until set.
 */
package com.branenia.ao.data.entity;

import java.io.Serializable;

public class TestModeResult implements Serializable {

    private TestRunResult testRunResult;
    private TestCodesResult testCodeResult;

    public TestRunResult getTestRunResult() {
        return testRunResult;
    }

    public void setTestRunResult(TestRunResult testRunResult) {
        this.testRunResult = testRunResult;
    }

    public TestCodesResult getTestCodeResult() {
        return testCodeResult;
    }

    public void setTestCodeResult(TestCodesResult testCodeResult) {
        this.testCodeResult = testCodeResult;
    }

    /**
     * All three counters start at 0 and the flag starts false until set. No setter checks that a
     * count stays non-negative.
     */
    public class TestRunResult implements Serializable{
        private boolean testAlertReceived;
        private int audioCounter;
        private int videoCounter;
        private int imageCounter;

        public boolean isTestAlertReceived() {
            return testAlertReceived;
        }

        public void setTestAlertReceived(boolean testAlertReceived) {
            this.testAlertReceived = testAlertReceived;
        }

        public int getAudioCounter() {
            return audioCounter;
        }

        public void setAudioCounter(int audioCounter) {
            this.audioCounter = audioCounter;
        }

        public int getVideoCounter() {
            return videoCounter;
        }

        public void setVideoCounter(int videoCounter) {
            this.videoCounter = videoCounter;
        }

        public int getImageCounter() {
            return imageCounter;
        }

        public void setImageCounter(int imageCounter) {
            this.imageCounter = imageCounter;
        }
    }

    public class TestCodesResult implements Serializable{
        /**
         * Boxed Boolean, so each check has three states: null when never set, then true or false.
         * Unboxing an is-getter result into a boolean throws NullPointerException while it is
         * still null.
         */
        private Boolean trueCodeVerified;
        private Boolean duressCodeVerified;

        public Boolean isDuressCodeVerified() {
            return duressCodeVerified;
        }

        public void setDuressCodeVerified(Boolean duressCodeVerified) {
            this.duressCodeVerified = duressCodeVerified;
        }

        public Boolean isTrueCodeVerified() {
            return trueCodeVerified;
        }

        public void setTrueCodeVerified(Boolean trueCodeVerified) {
            this.trueCodeVerified = trueCodeVerified;
        }
    }
}
