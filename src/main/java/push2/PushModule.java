package push2;

import oms.mmc.fu.module.bean.DalroZa;

/**
 * One local push entry; month is 1-based, start and end are hours of the day.
 */
public class PushModule {
	public int day;

	public int month;

	public int start;

	public int end;

	/**
	 * Packs a DalroZa type and id, which DalroZa.getType and DalroZa.getId unpack.
	 */
	public int fuFlag;

	public String content;

	@Override
	public String toString() {
		return "PushModule [day=" + day + ", month=" + month + ", start=" + start + ", end=" + end + ", fuType=" + DalroZa.getType(fuFlag) + ", fuId=" + DalroZa.getId(fuFlag)
				+ ", content=" + content + "]";
	}

}
