package entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PrizeRuleEntity {

    @Id(autoincrement = true)
    private Long id;

    private long createDate;

    private String wishId;

    private int level;

    private String prizeruleId;

    @Generated
    public PrizeRuleEntity(Long id, long createDate, String wishId, int level, String prizeruleId) {
        this.id = id;
        this.createDate = createDate;
        this.wishId = wishId;
        this.level = level;
        this.prizeruleId = prizeruleId;
    }

    @Generated
    public PrizeRuleEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getWishId() {
        return this.wishId;
    }

    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPrizeruleId() {
        return this.prizeruleId;
    }

    public void setPrizeruleId(String prizeruleId) {
        this.prizeruleId = prizeruleId;
    }
}
