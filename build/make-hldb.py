#!/usr/bin/env python3
"""Writes src/main/assets/data_hlwfestival.dt: a zip holding db_hlwfestival_data.db, the almanac
and festival tables that almanac.db.HuangLiDatabase reads.

huangli_cn / huangli_tr: one row per (month, day) pair of the almanac: `date` is "MMGG", MM the
month of the solar-term year (01 = 寅月 from 立春 .. 12 = 丑月), GG the day's sexagenary number
00..59; then the day's 干支, 胎神, 吉神, 凶神, 宜, 忌 (items joined by '#'). 宜/忌 follow the day's
建除 officer (the day's branch counted from the month's branch), 胎神 the day's stem and branch,
and the 吉神/凶神 add the day's 值日星神 (黄道/黑道).

festival_<area>: id, month, day, level, feltype, datetype, begin, end, name_cn, name_tr.
feltype as the app reads it (app.almanac2.FestivalHelper, almanac.AlmanacManager, Feast): 0 international,
Buddhist and Taoist, 2 traditional, 3 public holiday on a solar date, 4 public holiday on a lunar date.
datetype 0 solar month/day, 1 lunar month/day, 2 the day-th weekday `begin` (Calendar.SUNDAY = 1)
of the solar month, 3 `end` days from a base: `begin` a solar term index 0..23 (小寒 first) or -1
for the lunar new year.
"""
import io, os, sqlite3, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'src', 'main', 'assets', 'data_hlwfestival.dt')

GAN = "甲乙丙丁戊己庚辛壬癸"
ZHI = "子丑寅卯辰巳午未申酉戌亥"
JIANCHU_YI = [
    "出行#上任#会友#上书#见工#祭祀",
    "祭祀#祈福#求医#治病#扫舍#沐浴#出行",
    "祈福#祭祀#结亲#开市#交易#纳财",
    "祭祀#修饰垣墙#平治道涂",
    "交易#立券#会友#签约#纳畜#嫁娶#冠笄",
    "祭祀#嫁娶#捕捉#立券#纳采#修造",
    "破屋#坏垣#求医#治病",
    "经营#交易#求官#纳畜#安床",
    "祈福#入学#开市#求医#嫁娶#移徙#入宅",
    "祈福#求嗣#嫁娶#纳财#立券#交易#安床",
    "祭祀#祈福#入学#上任#修造#动土#开市#出行",
    "祭祀#祈福#筑堤#补垣#塞穴",
]
JIANCHU_JI = [
    "动土#开仓#嫁娶#纳采#破土",
    "求官#上任#开张#嫁娶#远行",
    "服药#栽种#动土#安葬#上任",
    "移徙#入宅#嫁娶#开市#安葬",
    "诉讼#出行#栽种#求医",
    "开市#求财#出行#移徙",
    "诸事不宜",
    "登高#行船#安葬#入宅",
    "词讼#安门#动土",
    "放债#出行#安葬#破土",
    "放债#诉讼#安葬#伐木",
    "开市#出行#求医#嫁娶#动土",
]
JIANCHU_JISHEN = ["天恩#王日", "吉期#续世", "天巫#福德", "相日#宝光", "时德#民日", "解神#金堂",
                  "驿马#天后", "天德合#月恩", "天喜#天医", "母仓#益后", "时阳#生气", "王日#天仓"]
JIANCHU_XIONGSHEN = ["月建#小时#土府", "天吏#致死", "土符#天狗", "河魁#死神", "死气#五虚", "小耗#天贼",
                     "月破#大耗", "天罡#月刑", "地火#大煞", "劫煞#河魁", "五虚#血支", "血忌#月煞"]
XINGSHEN = ["青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"]
HUANGDAO = {0, 1, 4, 5, 7, 10}
TAI_GAN = ["门", "碓磨", "厨灶", "仓库", "房床"]
TAI_ZHI = ["碓", "厕", "炉", "门", "栖", "床"]

FESTIVALS = [
    # month, day, level, feltype, datetype, begin, end, name
    (1, 1, 1, 3, 0, 0, 0, "元旦"), (2, 14, 3, 0, 0, 0, 0, "情人节"), (3, 8, 3, 0, 0, 0, 0, "妇女节"),
    (3, 12, 3, 0, 0, 0, 0, "植树节"), (4, 1, 3, 0, 0, 0, 0, "愚人节"), (5, 1, 1, 3, 0, 0, 0, "劳动节"),
    (5, 4, 3, 0, 0, 0, 0, "青年节"), (6, 1, 3, 0, 0, 0, 0, "儿童节"), (7, 1, 3, 0, 0, 0, 0, "建党节"),
    (8, 1, 3, 0, 0, 0, 0, "建军节"), (9, 10, 3, 0, 0, 0, 0, "教师节"), (10, 1, 1, 3, 0, 0, 0, "国庆节"),
    (12, 24, 3, 0, 0, 0, 0, "平安夜"), (12, 25, 3, 0, 0, 0, 0, "圣诞节"),
    (1, 1, 1, 4, 1, 0, 0, "春节"), (1, 15, 2, 2, 1, 0, 0, "元宵节"), (2, 2, 2, 2, 1, 0, 0, "龙抬头"),
    (5, 5, 1, 4, 1, 0, 0, "端午节"), (7, 7, 2, 2, 1, 0, 0, "七夕节"), (7, 15, 2, 2, 1, 0, 0, "中元节"),
    (8, 15, 1, 4, 1, 0, 0, "中秋节"), (9, 9, 2, 2, 1, 0, 0, "重阳节"), (12, 8, 2, 2, 1, 0, 0, "腊八节"),
    (12, 23, 2, 2, 1, 0, 0, "小年"), (2, 19, 4, 0, 1, 0, 0, "观音诞"), (4, 8, 4, 0, 1, 0, 0, "浴佛节"),
    (1, 9, 4, 0, 1, 0, 0, "玉皇诞"), (2, 15, 4, 0, 1, 0, 0, "太上老君诞"),
    (5, 2, 3, 0, 2, 1, 0, "母亲节"), (6, 3, 3, 0, 2, 1, 0, "父亲节"), (11, 4, 3, 0, 2, 5, 0, "感恩节"),
    (12, 0, 1, 2, 3, -1, -1, "除夕"), (4, 0, 2, 2, 3, 6, -1, "寒食节"),
]
AREAS = ["cn", "hk", "tw", "mlxy", "xjp", "ydnxy"]


def huangli_rows():
    for m in range(1, 13):
        month_zhi = (m + 1) % 12  # 01 = 寅
        start = (month_zhi % 6) * 2 + 8  # 青龙 of the month
        for c in range(60):
            g, z = c % 10, c % 12
            jc = (z - month_zhi) % 12
            xs = (z - start) % 12
            jishen, xiongshen = JIANCHU_JISHEN[jc], JIANCHU_XIONGSHEN[jc]
            if xs in HUANGDAO:
                jishen += "#" + XINGSHEN[xs]
            else:
                xiongshen += "#" + XINGSHEN[xs]
            yield ("%02d%02d" % (m, c), GAN[g] + ZHI[z], "占" + TAI_GAN[g % 5] + TAI_ZHI[z % 6],
                   jishen, xiongshen, JIANCHU_YI[jc], JIANCHU_JI[jc])


def main():
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, 'db_hlwfestival_data.db')
        db = sqlite3.connect(path)
        for t in ("cn", "tr"):
            db.execute("create table huangli_%s (date text, lunarday text, taishen text, jishen text,"
                       " xiongshen text, yi text, ji text)" % t)
            db.executemany("insert into huangli_%s values (?,?,?,?,?,?,?)" % t, list(huangli_rows()))
        for a in AREAS:
            db.execute("create table festival_%s (id integer, month integer, day integer, level integer,"
                       " feltype integer, datetype integer, begin integer, end integer, name_cn text,"
                       " name_tr text)" % a)
            db.executemany("insert into festival_%s values (?,?,?,?,?,?,?,?,?,?)" % a,
                           [(i + 1,) + f[:7] + (f[7], f[7]) for i, f in enumerate(FESTIVALS)])
        db.commit()
        db.close()
        os.makedirs(os.path.dirname(OUT), exist_ok=True)
        with zipfile.ZipFile(OUT, 'w', zipfile.ZIP_DEFLATED) as z:
            info = zipfile.ZipInfo('db_hlwfestival_data.db', (2020, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            with open(path, 'rb') as f:
                z.writestr(info, f.read())


if __name__ == '__main__':
    main()
