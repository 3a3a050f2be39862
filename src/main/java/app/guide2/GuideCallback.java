/*
 * Callback contract for a guide: a click carrying one DalroZaAdapter and an int type, a more-click
 * with a list, and an end signal.
 */
package app.guide2;

import java.util.List;

import dalroza.DalroZaAdapter;

public interface GuideCallback {

    void guideClick(DalroZaAdapter adapter, int type);

    void guideMoreClick(List<DalroZaAdapter> values);

    void guideEndCallback();
}
