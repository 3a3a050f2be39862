package app.model;

/**
 * Each field starts as a key-like string, not null, so an unset field still returns text.
 */
public class ScoreInfo {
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

    public void setAddtime(String str) {
        addTime = str;
    }

    /**
     * Sets the events field despite the singular name.
     */
    public void setEvent(String str) {
        events = str;
    }

    public void setScores(String str) {
        scores = str;
    }
}
