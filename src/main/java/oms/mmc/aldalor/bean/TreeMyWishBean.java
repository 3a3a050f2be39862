/*
 * Pairs one PageBean with a list of ListBean entries, the same shape as each TreeAllWishBean
 * section but as a standalone type with its own serialVersionUID. Its toString prints both parts,
 * for example TreeMyWishBean{page=null, list=null} when nothing is set.
 */
package oms.mmc.aldalor.bean;

import java.util.List;

public class TreeMyWishBean implements BaseAldaLorData {

    private static final long serialVersionUID = 840125935253552844L;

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
        return "TreeMyWishBean{" +
                "page=" + page +
                ", list=" + list +
                '}';
    }

}
