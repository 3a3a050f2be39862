package loader;

import com.velviria.huangli.bean.LorneToRecordModel;

import org.json.JSONObject;

import java.util.List;

/**
 * The screen that saves paid lorneto records; asked to offer a retry when the records could not be
 * stored.
 */
public interface LoaderOptions {

    void reUnloadOrder(JSONObject orderJson, List<LorneToRecordModel> records);
}
