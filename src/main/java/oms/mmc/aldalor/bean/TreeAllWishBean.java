/*
 * Groups five sections, new_year, max_praise, high_still, middle_still and low_still, each holding
 * a PageBean and a list of ListBean entries. The outer getters hand back the section objects
 * themselves, and toString calls each section's own toString to print the whole tree on one line.
 * The five section classes have the same shape but are distinct types, so an object of one section
 * class cannot be stored in another section's field.
 */
package oms.mmc.aldalor.bean;

import java.util.List;

/**
 * Unlike the other beans it declares no serialVersionUID, so if Java serialization is applied, the
 * runtime derives one from the class structure and any field or method change alters it.
 */
public class TreeAllWishBean implements BaseAldaLorData {

    /**
     * Each section field stays null until set; toString then prints null for it instead of
     * throwing.
     */
    private NewYearBean new_year;
    private MaxPraiseBean max_praise;
    private HighStillBean high_still;
    private MiddleStillBean middle_still;
    private LowStillBean low_still;

    public NewYearBean getNew_year() {
        return new_year;
    }

    public void setNew_year(NewYearBean new_year) {
        this.new_year = new_year;
    }

    public MaxPraiseBean getMax_praise() {
        return max_praise;
    }

    public void setMax_praise(MaxPraiseBean max_praise) {
        this.max_praise = max_praise;
    }

    public HighStillBean getHigh_still() {
        return high_still;
    }

    public void setHigh_still(HighStillBean high_still) {
        this.high_still = high_still;
    }

    public MiddleStillBean getMiddle_still() {
        return middle_still;
    }

    public void setMiddle_still(MiddleStillBean middle_still) {
        this.middle_still = middle_still;
    }

    public LowStillBean getLow_still() {
        return low_still;
    }

    public void setLow_still(LowStillBean low_still) {
        this.low_still = low_still;
    }

    @Override
    public String toString() {
        // Concatenation calls each section's toString, or writes null; with only new_year set to a
        // section holding no page and an empty list, the result is
        // TreeAllWishBean{new_year=NewYearBean{page=null, list=[]}, max_praise=null,
        // high_still=null, middle_still=null, low_still=null}.
        return "TreeAllWishBean{" +
                "new_year=" + new_year +
                ", max_praise=" + max_praise +
                ", high_still=" + high_still +
                ", middle_still=" + middle_still +
                ", low_still=" + low_still +
                '}';
    }

    /**
     * First section type; the four others below repeat its page-plus-list layout under their own
     * class names.
     */
    public static class NewYearBean implements BaseAldaLorData {

        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        @Override
        public String toString() {
            // The list is printed through List.toString, so each entry appears by its own toString
            // inside brackets, and a null list prints as null.
            return "NewYearBean{" +
                    "page=" + page +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Same layout as NewYearBean, though its list field is declared after the methods; Java allows
     * that, and field order changes nothing here.
     */
    public static class MaxPraiseBean implements BaseAldaLorData {
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Null until setList is called, like the other sections' lists.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            return "MaxPraiseBean{" +
                    "page=" + page +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Separate type with the same page and list fields, so its objects fit only the high_still
     * slot.
     */
    public static class HighStillBean implements BaseAldaLorData {
        private PageBean page;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "HighStillBean{" +
                    "page=" + page +
                    ", list=" + list +
                    '}';
        }
    }

    /**
     * Same page-and-list layout, typed only for the middle_still slot.
     */
    public static class MiddleStillBean implements BaseAldaLorData {
        private PageBean page;
        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "MiddleStillBean{" +
                    "page=" + page +
                    ", list=" + list +
                    '}';
        }

    }

    /**
     * Same page-and-list layout, typed only for the low_still slot.
     */
    public static class LowStillBean implements BaseAldaLorData {
        private PageBean page;
        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "LowStillBean{" +
                    "page=" + page +
                    ", list=" + list +
                    '}';
        }
    }


}
