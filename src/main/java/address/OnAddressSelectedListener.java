/*
 * Receives a finished pick as four separate levels, country, province, city and district, in one
 * call.
 */
package address;

import app.region.db.City;
import app.region.db.Country;
import app.region.db.District;
import app.region.db.Province;

/**
 * Told the address chosen in an address picker; a level that has no choice below the chosen one
 * comes as null.
 */
public interface OnAddressSelectedListener {

    void onAddressSelected(Country country, Province province, City city, District district);
}
