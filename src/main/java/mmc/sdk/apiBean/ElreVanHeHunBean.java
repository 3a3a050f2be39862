/*
 * Holds a nested tree of plain values with no logic of its own. The outer type pairs an int ret
 * with one DataBean, and DataBean groups eight sections: seven are static nested types and one is
 * a plain String. Each private field has exactly one getter and one setter that read or store it
 * directly. A caller therefore builds the tree bottom-up, creating leaf objects, filling them,
 * then passing each one to its parent's setter. Nothing is checked or copied along the way, so
 * unset references read back as null and unset ints as 0.
 */
package mmc.sdk.apiBean;

/**
 * No constructor sets either field, so a fresh instance reports getRet() as 0 and getData() as
 * null until the setters have run.
 */
public class ElreVanHeHunBean{
	private DataBean data;
	/**
	 * Stored as any int with no range enforced here, so negative or large values pass through
	 * unchanged.
	 */
	private int ret;
	/**
	 * Returns the same DataBean instance last given to setData, so edits made through it are
	 * visible to every later caller of this getter.
	 */
	public DataBean getData(){
		return data;
	}
 	public int getRet(){
		return ret;
	}
 	/**
 	 * Keeps the reference as given; null is accepted and drops the whole section tree beneath it.
 	 */
 	public void setData(DataBean data){
		this.data = data;
	}
 	public void setRet(int ret){
		this.ret = ret;
	}
 	/**
 	 * Being a static nested type, it can be created as new ElreVanHeHunBean.DataBean() without an
 	 * outer instance, and it keeps no link back to ret.
 	 */
 	public static class DataBean{
		private AiQinZhuiQiuBean aiQinZhuiQiu;
		private HeHunFenXiBean heHunFenXi;
		private HunHouBean hunHou;
		private HunYinXingFuBean hunYinXingFu;
		private JiBenXinXiBean jiBenXinXi;
		private WaiYuZhiShuBean waiYuZhiShu;
		/**
		 * The only one of the eight sections held as a bare String rather than a nested bean, so
		 * it carries no separate title or score field.
		 */
		private String xiangChuJianYi;
		private XingGeFenXiBean xingGeFenXi;
		public AiQinZhuiQiuBean getAiQinZhuiQiu(){
			return aiQinZhuiQiu;
		}
 		public HeHunFenXiBean getHeHunFenXi(){
			return heHunFenXi;
		}
 		public HunHouBean getHunHou(){
			return hunHou;
		}
 		public HunYinXingFuBean getHunYinXingFu(){
			return hunYinXingFu;
		}
 		public JiBenXinXiBean getJiBenXinXi(){
			return jiBenXinXi;
		}
 		public WaiYuZhiShuBean getWaiYuZhiShu(){
			return waiYuZhiShu;
		}
 		public String getXiangChuJianYi(){
			return xiangChuJianYi;
		}
 		public XingGeFenXiBean getXingGeFenXi(){
			return xingGeFenXi;
		}
 		public void setAiQinZhuiQiu(AiQinZhuiQiuBean aiQinZhuiQiu){
			this.aiQinZhuiQiu = aiQinZhuiQiu;
		}
 		public void setHeHunFenXi(HeHunFenXiBean heHunFenXi){
			this.heHunFenXi = heHunFenXi;
		}
 		public void setHunHou(HunHouBean hunHou){
			this.hunHou = hunHou;
		}
 		public void setHunYinXingFu(HunYinXingFuBean hunYinXingFu){
			this.hunYinXingFu = hunYinXingFu;
		}
 		public void setJiBenXinXi(JiBenXinXiBean jiBenXinXi){
			this.jiBenXinXi = jiBenXinXi;
		}
 		public void setWaiYuZhiShu(WaiYuZhiShuBean waiYuZhiShu){
			this.waiYuZhiShu = waiYuZhiShu;
		}
 		public void setXiangChuJianYi(String xiangChuJianYi){
			this.xiangChuJianYi = xiangChuJianYi;
		}
 		public void setXingGeFenXi(XingGeFenXiBean xingGeFenXi){
			this.xingGeFenXi = xingGeFenXi;
		}
		/**
		 * Combines two single-object entries, nan and nv, with four String lists. The lists are
		 * stored and returned by reference, so editing a list obtained from a getter changes this
		 * bean's data as well.
		 */
		public static class HunYinXingFuBean{
			private String huaJieFangFa;
			private NanBeanXXX nan;
			/**
			 * Stays null if never set, because nothing here substitutes an empty list; code that
			 * iterates it must check for null first.
			 */
			private java.util.List<String> nanFuXing;
			private java.util.List<String> nanYingXiang;
			private NvBeanXXX nv;
			private java.util.List<String> nvFuXing;
			private java.util.List<String> nvYingXiang;
			public String getHuaJieFangFa(){
				return huaJieFangFa;
			}
 			public NanBeanXXX getNan(){
				return nan;
			}
 			public java.util.List<String> getNanFuXing(){
				return nanFuXing;
			}
 			public java.util.List<String> getNanYingXiang(){
				return nanYingXiang;
			}
 			public NvBeanXXX getNv(){
				return nv;
			}
 			public java.util.List<String> getNvFuXing(){
				return nvFuXing;
			}
 			public java.util.List<String> getNvYingXiang(){
				return nvYingXiang;
			}
 			public void setHuaJieFangFa(String huaJieFangFa){
				this.huaJieFangFa = huaJieFangFa;
			}
 			public void setNan(NanBeanXXX nan){
				this.nan = nan;
			}
 			/**
 			 * Stores the caller's list itself rather than a copy, so later changes the caller
 			 * makes to that list show up here.
 			 */
 			public void setNanFuXing(java.util.List<String> nanFuXing){
				this.nanFuXing = nanFuXing;
			}
 			public void setNanYingXiang(java.util.List<String> nanYingXiang){
				this.nanYingXiang = nanYingXiang;
			}
 			public void setNv(NvBeanXXX nv){
				this.nv = nv;
			}
 			public void setNvFuXing(java.util.List<String> nvFuXing){
				this.nvFuXing = nvFuXing;
			}
 			public void setNvYingXiang(java.util.List<String> nvYingXiang){
				this.nvYingXiang = nvYingXiang;
			}
			/**
			 * Has the same three String fields as NanBeanXXX but is a separate type, so an
			 * instance of one cannot be passed to the other's setter.
			 */
			public static class NvBeanXXX{
				private String content;
				private String title;
				/**
				 * Kept as a String, so any numeric use needs parsing by the caller;
				 * Integer.parseInt, for example, throws NumberFormatException on text that is not
				 * a whole number.
				 */
				private String zhishu;
				public String getContent(){
					return content;
				}
 				public String getTitle(){
					return title;
				}
 				public String getZhishu(){
					return zhishu;
				}
 				public void setContent(String content){
					this.content = content;
				}
 				public void setTitle(String title){
					this.title = title;
				}
 				public void setZhishu(String zhishu){
					this.zhishu = zhishu;
				}
			}

			/**
			 * The XXX suffix keeps this apart from NanBeanXX, NanBeanX and NanBean, which sit
			 * under other sections and have different fields; passing the wrong one to a setter
			 * fails at compile time.
			 */
			public static class NanBeanXXX{
				private String content;
				private String title;
				private String zhishu;
				public String getContent(){
					return content;
				}
 				public String getTitle(){
					return title;
				}
 				public String getZhishu(){
					return zhishu;
				}
 				public void setContent(String content){
					this.content = content;
				}
 				public void setTitle(String title){
					this.title = title;
				}
 				public void setZhishu(String zhishu){
					this.zhishu = zhishu;
				}
			}

		}
		/**
		 * Pairs one int with three String lists for each of nan and nv. The ints default to 0 and
		 * the lists to null when unset.
		 */
		public static class JiBenXinXiBean{
			/**
			 * A primitive int, so a value never set reads as 0 and cannot be told apart from an
			 * explicit 0; no range is checked.
			 */
			private int nanDeFuGongDiZhi;
			private java.util.List<String> nanDeFuGongFuXing;
			private java.util.List<String> nanDeFuGongZhuXing;
			private java.util.List<String> nanMingGongZhuXing;
			private int nvDeFuGongDiZhi;
			private java.util.List<String> nvDeFuGongFuXing;
			private java.util.List<String> nvDeFuGongZhuXing;
			private java.util.List<String> nvMingGongZhuXing;
			/**
			 * Returns the stored primitive by value, so changing the result does not affect this
			 * bean.
			 */
			public int getNanDeFuGongDiZhi(){
				return nanDeFuGongDiZhi;
			}
 			public java.util.List<String> getNanDeFuGongFuXing(){
				return nanDeFuGongFuXing;
			}
 			public java.util.List<String> getNanDeFuGongZhuXing(){
				return nanDeFuGongZhuXing;
			}
 			public java.util.List<String> getNanMingGongZhuXing(){
				return nanMingGongZhuXing;
			}
 			public int getNvDeFuGongDiZhi(){
				return nvDeFuGongDiZhi;
			}
 			public java.util.List<String> getNvDeFuGongFuXing(){
				return nvDeFuGongFuXing;
			}
 			public java.util.List<String> getNvDeFuGongZhuXing(){
				return nvDeFuGongZhuXing;
			}
 			public java.util.List<String> getNvMingGongZhuXing(){
				return nvMingGongZhuXing;
			}
 			public void setNanDeFuGongDiZhi(int nanDeFuGongDiZhi){
				this.nanDeFuGongDiZhi = nanDeFuGongDiZhi;
			}
 			public void setNanDeFuGongFuXing(java.util.List<String> nanDeFuGongFuXing){
				this.nanDeFuGongFuXing = nanDeFuGongFuXing;
			}
 			public void setNanDeFuGongZhuXing(java.util.List<String> nanDeFuGongZhuXing){
				this.nanDeFuGongZhuXing = nanDeFuGongZhuXing;
			}
 			public void setNanMingGongZhuXing(java.util.List<String> nanMingGongZhuXing){
				this.nanMingGongZhuXing = nanMingGongZhuXing;
			}
 			public void setNvDeFuGongDiZhi(int nvDeFuGongDiZhi){
				this.nvDeFuGongDiZhi = nvDeFuGongDiZhi;
			}
 			public void setNvDeFuGongFuXing(java.util.List<String> nvDeFuGongFuXing){
				this.nvDeFuGongFuXing = nvDeFuGongFuXing;
			}
 			public void setNvDeFuGongZhuXing(java.util.List<String> nvDeFuGongZhuXing){
				this.nvDeFuGongZhuXing = nvDeFuGongZhuXing;
			}
 			public void setNvMingGongZhuXing(java.util.List<String> nvMingGongZhuXing){
				this.nvMingGongZhuXing = nvMingGongZhuXing;
			}
		}
		/**
		 * Holds one nan and one nv object, each with four String fields; either may be null, so
		 * callers reaching into getNan() must check it first.
		 */
		public static class XingGeFenXiBean{
			private NanBeanXX nan;
			private NvBeanXX nv;
			public NanBeanXX getNan(){
				return nan;
			}
 			public NvBeanXX getNv(){
				return nv;
			}
 			public void setNan(NanBeanXX nan){
				this.nan = nan;
			}
 			public void setNv(NvBeanXX nv){
				this.nv = nv;
			}
			/**
			 * Same four String fields as NanBeanXX, but a distinct type bound only to
			 * XingGeFenXiBean.setNv.
			 */
			public static class NvBeanXX{
				private String advantage;
				private String analysis;
				private String disadvantage;
				private String title;
				public String getAdvantage(){
					return advantage;
				}
 				public String getAnalysis(){
					return analysis;
				}
 				public String getDisadvantage(){
					return disadvantage;
				}
 				public String getTitle(){
					return title;
				}
 				public void setAdvantage(String advantage){
					this.advantage = advantage;
				}
 				public void setAnalysis(String analysis){
					this.analysis = analysis;
				}
 				public void setDisadvantage(String disadvantage){
					this.disadvantage = disadvantage;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

			/**
			 * The XX variant used only by XingGeFenXiBean; each field defaults to null until its
			 * setter runs.
			 */
			public static class NanBeanXX{
				private String advantage;
				private String analysis;
				private String disadvantage;
				private String title;
				public String getAdvantage(){
					return advantage;
				}
 				public String getAnalysis(){
					return analysis;
				}
 				public String getDisadvantage(){
					return disadvantage;
				}
 				public String getTitle(){
					return title;
				}
 				public void setAdvantage(String advantage){
					this.advantage = advantage;
				}
 				public void setAnalysis(String analysis){
					this.analysis = analysis;
				}
 				public void setDisadvantage(String disadvantage){
					this.disadvantage = disadvantage;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

		}
		/**
		 * Follows the same nan/nv pattern as XingGeFenXiBean, but its leaf types carry goutong,
		 * peiou, ren and title instead.
		 */
		public static class HunHouBean{
			private NanBeanX nan;
			private NvBeanX nv;
			public NanBeanX getNan(){
				return nan;
			}
 			public NvBeanX getNv(){
				return nv;
			}
 			public void setNan(NanBeanX nan){
				this.nan = nan;
			}
 			public void setNv(NvBeanX nv){
				this.nv = nv;
			}
			/**
			 * Identical in shape to NanBeanX, yet kept as a separate type so HunHouBean.setNv
			 * accepts only this class.
			 */
			public static class NvBeanX{
				private String goutong;
				private String peiou;
				private String ren;
				private String title;
				public String getGoutong(){
					return goutong;
				}
 				public String getPeiou(){
					return peiou;
				}
 				public String getRen(){
					return ren;
				}
 				public String getTitle(){
					return title;
				}
 				public void setGoutong(String goutong){
					this.goutong = goutong;
				}
 				public void setPeiou(String peiou){
					this.peiou = peiou;
				}
 				public void setRen(String ren){
					this.ren = ren;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

			/**
			 * The single-X variant, accepted only by HunHouBean.setNan; its four Strings are
			 * stored without any trimming or checks.
			 */
			public static class NanBeanX{
				private String goutong;
				private String peiou;
				private String ren;
				private String title;
				public String getGoutong(){
					return goutong;
				}
 				public String getPeiou(){
					return peiou;
				}
 				public String getRen(){
					return ren;
				}
 				public String getTitle(){
					return title;
				}
 				public void setGoutong(String goutong){
					this.goutong = goutong;
				}
 				public void setPeiou(String peiou){
					this.peiou = peiou;
				}
 				public void setRen(String ren){
					this.ren = ren;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

		}
		/**
		 * The smallest of the nan/nv sections: each leaf holds only analysis and title.
		 */
		public static class AiQinZhuiQiuBean{
			private NanBean nan;
			private NvBean nv;
			public NanBean getNan(){
				return nan;
			}
 			public NvBean getNv(){
				return nv;
			}
 			public void setNan(NanBean nan){
				this.nan = nan;
			}
 			public void setNv(NvBean nv){
				this.nv = nv;
			}
			/**
			 * Unsuffixed name, used only by AiQinZhuiQiuBean; it is unrelated to the X-suffixed
			 * NvBean types despite the similar name.
			 */
			public static class NvBean{
				private String analysis;
				private String title;
				public String getAnalysis(){
					return analysis;
				}
 				public String getTitle(){
					return title;
				}
 				public void setAnalysis(String analysis){
					this.analysis = analysis;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

			public static class NanBean{
				private String analysis;
				private String title;
				public String getAnalysis(){
					return analysis;
				}
 				public String getTitle(){
					return title;
				}
 				public void setAnalysis(String analysis){
					this.analysis = analysis;
				}
 				public void setTitle(String title){
					this.title = title;
				}
			}

		}
		/**
		 * Mixes one int with two Strings; it is the only section with a score held as a primitive
		 * number.
		 */
		public static class HeHunFenXiBean{
			/**
			 * Defaults to 0 when unset, and no bounds are enforced, so a caller showing it as a
			 * score must decide how to treat 0 and out-of-range values.
			 */
			private int fenShu;
			private String fenXi;
			private String zongPin;
			public int getFenShu(){
				return fenShu;
			}
 			public String getFenXi(){
				return fenXi;
			}
 			public String getZongPin(){
				return zongPin;
			}
 			/**
 			 * Stores the value directly; for example, setFenShu(-5) followed by getFenShu()
 			 * returns -5.
 			 */
 			public void setFenShu(int fenShu){
				this.fenShu = fenShu;
			}
 			public void setFenXi(String fenXi){
				this.fenXi = fenXi;
			}
 			public void setZongPin(String zongPin){
				this.zongPin = zongPin;
			}
		}
		/**
		 * Has the same three String fields as NanBeanXXX but is held directly in DataBean, with
		 * one instance rather than a nan/nv pair.
		 */
		public static class WaiYuZhiShuBean{
			private String analysis;
			private String title;
			/**
			 * Textual like the zhishu fields under HunYinXingFuBean, so it must be parsed before
			 * any arithmetic.
			 */
			private String zhishu;
			public String getAnalysis(){
				return analysis;
			}
 			public String getTitle(){
				return title;
			}
 			public String getZhishu(){
				return zhishu;
			}
 			public void setAnalysis(String analysis){
				this.analysis = analysis;
			}
 			public void setTitle(String title){
				this.title = title;
			}
 			public void setZhishu(String zhishu){
				this.zhishu = zhishu;
			}
		}
	}
 	
}
