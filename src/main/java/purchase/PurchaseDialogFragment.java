/*
 * A dialog with a buy and a close button; close only dismisses it. Buy first checks login: a
 * signed-out user is handed to the login handler and the dialog stays open. A signed-in user gets
 * goToPay, which builds the order, serializes its pay params into an intent and starts the pay
 * activity with PayParams.REQUEST_CODE. The dialog is then dismissed.
 */
package purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.huangli.R;

import java.util.ArrayList;
import java.util.List;

import app.login.facade.LoginManager2;
import lorneto.ApiConfig;

/**
 * Offers the compass skins for sale. One order holds the four skins (biaopan_id 0 to 3); the pay
 * screen is opened for the parent fragment, whose onActivityResult reads the pay result.
 */
public class PurchaseDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String SKIN_PRODUCT_ID = "102840060";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lj_hl_dialog_purchase, container, false);
        view.findViewById(R.id.lj_hl_purchase_buy).setOnClickListener(this);
        view.findViewById(R.id.lj_hl_purchase_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lj_hl_purchase_close) {
            dismiss();
        } else if (v.getId() == R.id.lj_hl_purchase_buy) {
            LoginManager2 loginManager = LoginManager2.getMsgHandler();
            // When signed out, no order is built; if no login click handler is registered, the tap
            // does nothing at all.
            if (!loginManager.isLogin()) {
                if (loginManager.getMsgClick() != null) {
                    loginManager.getMsgClick().goLogin(getActivity());
                }
                return;
            }
            // goToPay runs before dismiss because it calls requireContext() and requireActivity(),
            // which need the dialog still attached.
            goToPay();
            dismiss();
        }
    }

    public void goToPay() {
        List<PayParams.Products> products = new ArrayList<>();
        // Four products share one id and differ only in the "biaopan_id" parameter, which is sent
        // as the strings "0" to "3".
        for (int i = 0; i < 4; i++) {
            PayParams.Products product = new PayParams.Products();
            product.setId(SKIN_PRODUCT_ID);
            JsonObject parameter = new JsonObject();
            parameter.addProperty("biaopan_id", "" + i);
            product.setParameters(parameter);
            products.add(product);
        }
        PayParams payParams = PayParams.genPayParams(getActivity(), ApiConfig.V3_APPID, "lorneto", PayParams.MODULE_USER, new RecordModel(), products);
        payParams.setUserId(LoginManager2.getMsgHandler().getUserId());
        // The product list is moved into a JSON string and the list field is cleared, so the
        // serialized params carry the products only as productString.
        payParams.setProductString(JsonParser.toJson(payParams.getProducts()));
        payParams.setProducts(null);

        Bundle data = new Bundle();
        data.putSerializable(PayParams.KEY_PAY_PARAMS, payParams);
        Intent intent = new Intent();
        intent.setClassName(requireContext(), PayParams.PAY_ACTIVITY);
        intent.putExtras(data);
        // With a parent fragment, that fragment's onActivityResult gets REQUEST_CODE; a dialog
        // shown directly by an activity reports to the activity instead.
        Fragment target = getParentFragment();
        if (target != null) {
            target.startActivityForResult(intent, PayParams.REQUEST_CODE);
        } else {
            requireActivity().startActivityForResult(intent, PayParams.REQUEST_CODE);
        }
    }
}
