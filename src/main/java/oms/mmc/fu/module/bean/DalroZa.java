/*
 * Holds one talisman's purchase state. A packed int `flags` word carries its id, type and
 * per-stage bits, and millisecond timestamps plus an add-on count record when each paid stage
 * happened. The static time helpers read those fields together: `getMostHighManaTimeWithDalroZa`
 * picks the highest stage set in `flags` and works out the full-charge duration,
 * `getInvalidDateFromToday` anchors that duration at the stage's first timestamp, and `isExpired`
 * allows a further year past `lastTime`. The stage bit and its matching timestamp must be set
 * together for these sums to hold. The setters only add bits, and `reset` clears the three stage
 * bits.
 */
package oms.mmc.fu.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 保存灵符信息
 */
public class DalroZa implements Serializable, Cloneable {

    private static final long serialVersionUID = -6039715060918348910L;

	/**
	 * Bit layout of `flags`: bits 0-7 hold the id, 8-11 the type, 12-15 free, 16-19 new, 20-23
	 * qingfu, 24-27 kaiguang and 28-31 jiachi. Each flag test needs all four bits of its nibble
	 * set.
	 */
	private static final int MASK_ID = 0x00ff;
	private static final int MASK_TYPE = 0x0f00;
	private static final int MASK_NEW = 0x000F0000;
	private static final int MASK_FREE = 0x0000F000;
	private static final int MASK_PAY_QINGFU = 0x00F00000;
	private static final int MASK_PAY_KAIGUANG = 0x0F000000;
	/**
	 * This mask is negative as an int, but the masked equality tests compare exact bit patterns,
	 * so the sign does not matter.
	 */
	private static final int MASK_PAY_JIACHI = 0xf0000000;

	/**
	 * Kept outside `flags`, so `reset` and `setFlags` never change it.
	 */
	private boolean MASK_HOT = false;

	public int flags;
	public String fuName;
	public String fuId;
	public UserLabel userLabel;
	public long lastTime;
	public long firstBuyTime;
	public long firstKaiGuangTime;
	public int fiveFuIndex;
	public int jiachiNumber;
	public long firstJiachiTime;
	public List<DalroZa> list;

	public DalroZa() {
		flags = 0;
		fuName = null;
		fuId = null;
		lastTime = 0;
		firstBuyTime = 0;
		firstKaiGuangTime = 0;
		fiveFuIndex = 0;
		jiachiNumber = 0;
		firstJiachiTime = 0;
	}

	/**
	 * Packs the type above the 8 id bits. For example, type 2 and id 5 give 0x205 (517). An id
	 * above 255 would spill into the type bits.
	 */
	public static int getFlags(int type, int id) {
		int flags = 0;
		flags |= type << 8;
		flags |= id;
		return flags;
	}

	public static int getId(int flags) {
		return flags & MASK_ID;
	}

	/**
	 * 获取灵符满灵时间距今天的天数
	 *
	 * @param fu 灵符
	 * @return 差的时间
	 */
	public static float getInvalidDateFromToday(DalroZa fu) {
		long now = System.currentTimeMillis();
		long firstBuyTime = fu.firstBuyTime;
		long firstKaiguangTime = fu.firstKaiGuangTime;
		long firstJiachiTime = fu.firstJiachiTime;
		// 这个是充满法力值所需要的时间(需要区分是否加持)
		long time = getMostHighManaTimeWithDalroZa(fu);
		if (fu.isJiachi()) {
			time += firstJiachiTime;
		} else if (fu.isKaiguang()) {
			time += firstKaiguangTime;
		} else if (fu.isQingfu()) {
			time += firstBuyTime;
		}
		long totalTime = time;
		long millis = totalTime - now;// 毫秒
		// The three integer divisions truncate to whole units of 86,400 ms before the float
		// division, so the result is days in steps of 0.001. For example, 172,800,000 ms gives
		// 2000, then 2.0.
		return millis / 24 / 60 / 60 / 1000.0F;
	}

	public static float getInvalidDayFromToday(DalroZa fu) {
		// Adds 365 to the full-charge day count, the same one-year span that `isExpired` allows
		// past `lastTime`.
		return getInvalidDateFromToday(fu) + 365;
	}

	public static long getMostHighManaTimeWithDalroZa(DalroZa fu) {
		long qingFuTime = 1296000000L;
		long kaiguangTime = 3888000000L;
		long jiachiTime = 5184000000L;

		Long firstQingFuTime = fu.firstBuyTime;
		Long lastHitTime = fu.lastTime;
		Long firstKaiguangTime = fu.firstKaiGuangTime;
		Long firstJiachiTime = fu.firstJiachiTime;

		boolean kaiguang = fu.isKaiguang();
		boolean qingfu = fu.isQingfu();

		// With jiachi, the qingfu and kaiguang allowances shrink by the time already spent before
		// the next stage began. If jiachi started at least `jiachiTime` after purchase, both
		// allowances drop to 0 and only the per-add-on total remains.
		if (fu.isJiachi()) {
			// 满灵所需要的时间等于开光时间(开)+加持时间*加持次数
			if (firstJiachiTime - firstQingFuTime < jiachiTime) {
				if (firstKaiguangTime - firstQingFuTime < qingFuTime) {
					// For example, kaiguang 1,000,000,000 ms after purchase leaves 296,000,000 of
					// the qingfu allowance.
					qingFuTime = qingFuTime - (firstKaiguangTime - firstQingFuTime);
				} else {
					qingFuTime = 0;
				}
				if (firstJiachiTime - firstKaiguangTime < kaiguangTime) {
					kaiguangTime = kaiguangTime - (firstJiachiTime - firstKaiguangTime);
				} else {
					kaiguangTime = 0;
				}
			} else {
				qingFuTime = 0;
				kaiguangTime = 0;
			}

			// Each add-on counted in `jiachiNumber` contributes a full `jiachiTime`. With 0
			// add-ons, only the leftover allowances remain.
			long jiachiNumTime = (long)fu.jiachiNumber * jiachiTime;
			return qingFuTime + kaiguangTime + jiachiNumTime;
		} else if (kaiguang) {
			// Kaiguang alone measures the leftover qingfu allowance up to `lastTime`. For example,
			// a gap of 296,000,000 ms leaves 1,000,000,000, so the method returns 4,888,000,000.
			if (lastHitTime - firstQingFuTime < qingFuTime) {
				qingFuTime = qingFuTime - (lastHitTime - firstQingFuTime);
			} else {
				qingFuTime = 0;
			}
			kaiguangTime += qingFuTime;
			return kaiguangTime;
		} else if (qingfu) {
			return qingFuTime;
		}
		// When no paid stage bit is set, the result is 0.
		return 0;
	}

	public static int getType(int flags) {
		return (flags & MASK_TYPE) >> 8;
	}

	public static boolean isExpired(DalroZa fu) {
		long oneYearMillis = 31536000000L;
		long now = System.currentTimeMillis();
		Long lastHitTime = fu.lastTime;
		long currenttime = now;
		// At least one paid stage is required, otherwise the fu is never expired. With only qingfu
		// set, the threshold is 1,296,000,000 ms plus `oneYearMillis` after `lastTime`.
		return (fu.isKaiguang() || fu.isQingfu() || fu.isJiachi()) && (currenttime - lastHitTime >= getMostHighManaTimeWithDalroZa(fu) + oneYearMillis);
	}

	public static boolean isJiachi(int flags) {
		return (flags & MASK_PAY_JIACHI) == MASK_PAY_JIACHI;
	}

	public static boolean isKaiguang(int flags) {
		return (flags & MASK_PAY_KAIGUANG) == MASK_PAY_KAIGUANG;
	}

	@Override
	public DalroZa clone() {
		DalroZa obj = null;
		try {
			// `Object.clone` copies fields shallowly, so `list` is shared with the original and
			// only the label chain is copied.
			obj = (DalroZa) super.clone();
			if (userLabel != null) {
				// The copy's first two labels lose `name`, `addr` and `time`, while the original
				// keeps them. `wish` and the label* fields survive.
				obj.userLabel = (UserLabel) userLabel.clone();

				obj.userLabel.name = null;
				obj.userLabel.addr = null;
				obj.userLabel.time = null;
				if(obj.userLabel.next != null) {
					obj.userLabel.next.name = null;
					obj.userLabel.next.time = null;
					obj.userLabel.next.addr = null;
				}
			}
		} catch (CloneNotSupportedException e) {
			// When cloning throws, the method returns null.
			e.printStackTrace();
		}
		return obj;
	}

	public int getFlags() {
		return flags;
	}

	public String getFuId() {
		return fuId;
	}

	public int getId() {
		return flags & MASK_ID;
	}

	public boolean getMaskHot() {
		return MASK_HOT;
	}

	public int getType() {
		return (flags & MASK_TYPE) >> 8;
	}

	public boolean isFree() {
		return (flags & MASK_FREE) == MASK_FREE;
	}

	public boolean isJiachi() {
		return (flags & MASK_PAY_JIACHI) == MASK_PAY_JIACHI;
	}

	public boolean isKaiguang() {
		return (flags & MASK_PAY_KAIGUANG) == MASK_PAY_KAIGUANG;
	}

	public boolean isNew() {
		return (flags & MASK_NEW) == MASK_NEW;
	}

	public boolean isQingfu() {
		return (flags & MASK_PAY_QINGFU) == MASK_PAY_QINGFU;
	}

	/**
	 * Clears only the three paid-stage nibbles; the id, type, free and new bits stay.
	 */
	public void reset() {
		flags = flags & (~MASK_PAY_QINGFU);
		flags = flags & (~MASK_PAY_KAIGUANG);
		flags = flags & ((~MASK_PAY_JIACHI));
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setFree() {
		flags |= MASK_FREE;
	}

	public void setFuId(String fuId) {
		this.fuId = fuId;
	}

	public void setId(int id) {
		// ORs into `flags` without clearing an earlier id, so the result holds exactly this id
		// only when the id bits start at 0.
		flags |= id;
	}

	public void setJiachi() {
		flags |= MASK_PAY_JIACHI;
	}

	public void setKaiguang() {
		flags |= MASK_PAY_KAIGUANG;
	}

	public void setKaiGuangFree() {
		// Sets the same kaiguang bit as `setKaiguang`; the free bit is left untouched.
		flags |= MASK_PAY_KAIGUANG;
	}

	public void setJiaChiFree() {
		flags |= MASK_PAY_JIACHI;
	}

	public void setMaskHot(boolean newMaskHot) {
		MASK_HOT = newMaskHot;
	}

	public void setNew() {
		flags |= MASK_NEW;
	}

	public void setQingfu() {
		flags |= MASK_PAY_QINGFU;
	}

	public void setType(int type) {
		// Like `setId`, this only adds bits, so an earlier type is not cleared.
		flags |= type << 8;
	}

	@Override
	public String toString() {
		return "DalroZa [flags=" + flags + ", fuName=" + fuName + ", type=" + getType() + ", id=" + getId() + ", isNew=" + isNew() + ", isFree=" + isFree() + ", isQingfu=" + isQingfu() + ", isKaiguang=" + isKaiguang() + ", isJiachi=" + isJiachi() + ", fuId=" + fuId + ", userLabel=" + userLabel + "]";
	}
}
