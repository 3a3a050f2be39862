/*
 * Plain row object for the JI_BAI_TAO_CAN table, with one field per column. JiBaiTaoCanDao builds
 * it through the nine-argument constructor and reads it back through the getters. Every field is
 * boxed or a String, so each may be null, and a null is stored as SQL NULL. No field is checked,
 * converted or parsed here; whatever value is set is exactly what the DAO writes.
 */
package oms.mmc.fortunetelling.jibai.dao;

/**
 * An offering package of the memorial hall shop: id, name, picture, price, how many uses it
 * gives, category, description and the JSON list of the offerings it holds (data).
 */
public class JiBaiTaoCan {

    /**
     * Local primary key in column _id, apart from packageid. It is null until an insert sets it to
     * the new row id.
     */
    private Long id;
    private Integer packageid;
    private String packagename;
    private String packagepic;
    /**
     * price, count and category are Integer, so null means the column holds NULL rather than 0.
     */
    private Integer price;
    private Integer count;
    private Integer category;
    private String content;
    /**
     * Kept as one String and stored as TEXT unchanged; any structure inside it is read elsewhere.
     */
    private String data;

    public JiBaiTaoCan() {
    }

    /**
     * The argument order follows the column order of JI_BAI_TAO_CAN, and JiBaiTaoCanDao.readEntity
     * passes cursor columns in that same order.
     */
    public JiBaiTaoCan(Long id, Integer packageid, String packagename, String packagepic, Integer price, Integer count, Integer category, String content, String data) {
        this.id = id;
        this.packageid = packageid;
        this.packagename = packagename;
        this.packagepic = packagepic;
        this.price = price;
        this.count = count;
        this.category = category;
        this.content = content;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPackageid() {
        return packageid;
    }

    public void setPackageid(Integer packageid) {
        this.packageid = packageid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getPackagepic() {
        return packagepic;
    }

    public void setPackagepic(String packagepic) {
        this.packagepic = packagepic;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
