/*
 * Plain holder of counters with getters and setters and no logic. Unset counts stay 0 and content
 * stays null.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

/**
 * The totals of a fulfilled wish (WishCompletedActivity): days worshipped in all and in a row,
 * how many flowers, fruits and incense were offered, tips and awards received, and the user's
 * closing words.
 */
public class WishCount {

    /**
     * total_days and continue_days are set independently; nothing here keeps continue_days at or
     * below total_days.
     */
    private int total_days;
    private int continue_days;
    private int flower;
    private int fruit;
    private int burn;
    private int tip;
    /**
     * The field name is spelled adward, and its accessors follow that spelling.
     */
    private int adward;
    /**
     * The only field that can be null.
     */
    private String content;

    public int getTotal_days() {
        return total_days;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public int getContinue_days() {
        return continue_days;
    }

    public void setContinue_days(int continue_days) {
        this.continue_days = continue_days;
    }

    public int getFlower() {
        return flower;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public int getFruit() {
        return fruit;
    }

    public void setFruit(int fruit) {
        this.fruit = fruit;
    }

    public int getBurn() {
        return burn;
    }

    public void setBurn(int burn) {
        this.burn = burn;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public int getAdward() {
        return adward;
    }

    public void setAdward(int adward) {
        this.adward = adward;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
