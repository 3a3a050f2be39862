/*
 * Holds one card row of sign, name, number and show switch, all set by a single constructor and
 * changeable afterwards through setters.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

public class CardInfoBean {
    private boolean isShow;
    private String name;
    private int number;
    private int sign;

    /**
     * The only constructor takes all four values, so new CardInfoBean() does not compile and every
     * instance starts with explicit values.
     */
    public CardInfoBean(int sign, String name, int number, boolean isShow) {
        this.sign = sign;
        this.name = name;
        this.number = number;
        this.isShow = isShow;
    }

    public String getName() {
        return this.name;
    }

    public int getNumber() {
        return this.number;
    }

    public int getSign() {
        return this.sign;
    }

    /**
     * isShow and setShow give the bean property name show, unlike CardActivityEntiy, whose
     * accessors give isShow.
     */
    public boolean isShow() {
        return this.isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
