/*
 * Single callback that is handed a ContentAdapter.
 */
package listeners;

import app.multitype.binder.ContentAdapter;

public interface ItemRegisterListener {
    public void onItemRegister(ContentAdapter adapter);
}
