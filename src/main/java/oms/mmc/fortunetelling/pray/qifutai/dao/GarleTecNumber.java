/*
 * Holds one row of TAO_CAN_NUMBER as four boxed fields, each null when the column is NULL.
 * GarleTecNumberDao builds it through the four-argument constructor, or refills it through the
 * setters.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * Plain entity mapped by GarleTecNumberDao. The constructor argument order matches the column order
 * that the DAO reads.
 */
public class GarleTecNumber {
    private Integer nums;
    private Integer score;
    private Long create_at;
    private Long update_at;

    public GarleTecNumber(Integer nums, Integer score, Long create_at, Long update_at) {
        this.nums = nums;
        this.score = score;
        this.create_at = create_at;
        this.update_at = update_at;
    }

    /**
     * Leaves every field null, which the DAO stores as SQL NULL in all four columns.
     */
    public GarleTecNumber (){
        super();
    }

    public Long getCreate_at() {
        return create_at;
    }

    public Integer getNums() {
        return nums;
    }

    public Integer getScore() {
        return score;
    }

    public Long getUpdate_at() {
        return update_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }
}
