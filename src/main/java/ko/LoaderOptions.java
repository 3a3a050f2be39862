package ko;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.meirixiuxing.bean.DayTask;

/** Turns the task-list JSON (categories, each with its "missions") into DayTask rows. */
public class LoaderOptions {

    private static final LoaderOptions INSTANCE = new LoaderOptions();

    public static LoaderOptions getInstance() {
        return INSTANCE;
    }

    /** The tasks of every category; null when the text is not a JSON array. */
    public List<DayTask> jsonDayTaskToList(String json) {
        try {
            JSONArray categories = new JSONArray(json);
            List<DayTask> list = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                JSONArray missions = category.optJSONArray("missions");
                if (missions == null) continue;
                for (int j = 0; j < missions.length(); j++) {
                    JSONObject m = missions.getJSONObject(j);
                    DayTask task = new DayTask();
                    task.setC_id(category.optInt("c_id"));
                    task.setCategory(category.optInt("c_id"));
                    task.setMissions(category.optString("title"));
                    task.setM_id(m.optInt("m_id"));
                    task.setIcon(m.optString("icon"));
                    task.setTitle(m.optString("title"));
                    task.setBody(m.optString("body"));
                    task.setIs_show(m.optInt("is_show"));
                    task.setStart_at(m.optString("start_at"));
                    task.setEnd_at(m.optString("end_at"));
                    task.setExpire_at(m.optString("expire_at"));
                    task.setEvent(m.optString("event"));
                    task.setAndroid(m.optString("android"));
                    task.setIos(m.optString("ios"));
                    task.setType(m.optInt("type"));
                    task.setAction(m.optString("action"));
                    task.setAction_nums(m.optInt("action_nums"));
                    task.setBonus(m.optString("bonus"));
                    task.setCurrency(m.optInt("score"));
                    task.setHearts(m.optInt("fude"));
                    task.setOffering(m.optString("offering"));
                    list.add(task);
                }
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
