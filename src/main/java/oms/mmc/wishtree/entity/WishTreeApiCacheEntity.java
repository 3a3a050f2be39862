package oms.mmc.wishtree.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WishTreeApiCacheEntity {

    @Id(autoincrement = true)
    private Long id;

    private String key;

    private String content;

    private String versionCode;

    @Generated
    public WishTreeApiCacheEntity(Long id, String key, String content, String versionCode) {
        this.id = id;
        this.key = key;
        this.content = content;
        this.versionCode = versionCode;
    }

    @Generated
    public WishTreeApiCacheEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
