/*
 * A mutable holder of three score strings (add time, events and scores), exposed through public
 * fields and accessors.
 */
package app.model;

public class ScoreInfo {
    /**
     * Fields start as fixed lowercase literal strings, never null, until they are set.
     */
    public String addTime = "addtime";
    public String events = "events";
    public String scores = "scores";

    public String getSCORE_ADDTIME() {
        return addTime;
    }

    public String getSCORE_EVENTS() {
        return events;
    }

    public String getSCORE_SCORES() {
        return scores;
    }

    public void setAddtime(String addTime) {
        this.addTime = addTime;
    }

    public void setEvent(String events) {
        this.events = events;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }
}
