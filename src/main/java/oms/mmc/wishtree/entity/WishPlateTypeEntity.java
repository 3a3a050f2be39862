package oms.mmc.wishtree.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WishPlateTypeEntity {

    @Id(autoincrement = true)
    private Long id;

    private String title;

    private int wishId;

    private int type;

    private int wishType;

    private int level;

    private String content;

    private String coverUrl;

    private String payId;

    private String backFaceUrl;

    private long createDate;

    @Generated
    public WishPlateTypeEntity(Long id, String title, int wishId, int type, int wishType, int level, String content, String coverUrl, String payId, String backFaceUrl, long createDate) {
        this.id = id;
        this.title = title;
        this.wishId = wishId;
        this.type = type;
        this.wishType = wishType;
        this.level = level;
        this.content = content;
        this.coverUrl = coverUrl;
        this.payId = payId;
        this.backFaceUrl = backFaceUrl;
        this.createDate = createDate;
    }

    @Generated
    public WishPlateTypeEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWishId() {
        return this.wishId;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWishType() {
        return this.wishType;
    }

    public void setWishType(int wishType) {
        this.wishType = wishType;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPayId() {
        return this.payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getBackFaceUrl() {
        return this.backFaceUrl;
    }

    public void setBackFaceUrl(String backFaceUrl) {
        this.backFaceUrl = backFaceUrl;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
