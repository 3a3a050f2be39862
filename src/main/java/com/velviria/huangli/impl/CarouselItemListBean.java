/*
 * Gson-mapped, Java-serializable model of a carousel payload. The outer object holds the
 * "hl_carousel" list. Each item carries a title, url, action code and content, image, status,
 * start and end times, and a nested ZeriExtraModel under "zeri_extra". The members are plain
 * getters and setters with no checks.
 */
package com.velviria.huangli.impl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.huangli.bean.ZeriExtraModel;

import java.io.Serializable;
import java.util.List;

public class CarouselItemListBean implements Serializable {

	/**
	 * Keep this fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 6681487320659967787L;
	
	@Expose
	@SerializedName(value = "hl_carousel")
	private List<CarouselItemBean> CarouselItemListBean;

	public List<CarouselItemBean> getCarouselItemListBean() {
		return CarouselItemListBean;
	}

	public void setCarouselItemListBean(List<CarouselItemBean> carouselItemListBean) {
		CarouselItemListBean = carouselItemListBean;
	}

	/**
	 * Static nested, so items can be built and serialized without an outer instance.
	 */
	public static class CarouselItemBean implements Serializable {

		private static final long serialVersionUID = 3004238727248373155L;
		
		@Expose @SerializedName(value = "ad_title")
		private String title;
		@Expose @SerializedName(value = "ad_url")
		private String url;
		@Expose @SerializedName(value = "ad_action")
		private int action;
		@Expose @SerializedName(value = "ad_action_content")
		private String content;
		@Expose @SerializedName(value = "ad_img")
		private String img;
		@Expose @SerializedName(value = "status")
		private int status;
		@Expose @SerializedName(value = "start_at")
		private long startAt;
		@SerializedName(value = "end_at")
		private long endAt;
		
		/**
		 * Java serialization of an item fails with NotSerializableException if this field is
		 * non-null and ZeriExtraModel is not Serializable.
		 */
		@Expose @SerializedName(value = "zeri_extra")
		private ZeriExtraModel zeriItemExtra;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public int getAction() {
			return action;
		}

		public void setAction(int action) {
			this.action = action;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public long getStartAt() {
			return startAt;
		}

		public void setStartAt(long startAt) {
			this.startAt = startAt;
		}

		public long getEndAt() {
			return endAt;
		}

		public void setEndAt(long endAt) {
			this.endAt = endAt;
		}

		public ZeriExtraModel getZeriItemExtra() {
			return zeriItemExtra;
		}

		public void setZeriItemExtra(ZeriExtraModel zeriItemExtra) {
			this.zeriItemExtra = zeriItemExtra;
		}
		
	}
	
}
