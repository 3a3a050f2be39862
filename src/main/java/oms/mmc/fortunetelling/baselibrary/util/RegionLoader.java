/*
 * Loads a region XML of CountryRegion, State and City elements into static nested maps: country
 * code to state code to city code to city name. Names are then looked up from these maps. readXML
 * must run first, because checkCodes reads countryMap directly. The current state code, country
 * code and city map are kept in static fields that readXML updates as tags open and close.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.util.Xml;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class RegionLoader {

    public static InputStream xmlStream;
    public static Map<String,Map> stateMap;
    public static HashMap<String,String> cityNames;
    public static Map<String,Map> countryMap;
    /**
     * Returned for any failed lookup by checkCodes, and used as the starting value in
     * readXMLAgain.
     */
    public static String unknownText="未填写";
//    香港、澳门、海外三项，代码分别为81、82、0
    public static final String[] regionNames = {"香港","澳门","海外"};
    /**
     * Parser state carried from a start tag to its matching end tag.
     */
    public static String stateCode="";
    public static String countryCode="";

	public RegionLoader() {

	}
	
	public static void readXML(InputStream inputStream) {

        xmlStream=inputStream;
		XmlPullParser pullParser = Xml.newPullParser(); 

		try {
			pullParser.setInput(xmlStream, "UTF-8");
			int event = pullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {

				switch (event) {

				case XmlPullParser.START_DOCUMENT:
					// Each parse creates a new countryMap at START_DOCUMENT, so calling readXML
					// again replaces the earlier result.
					countryMap = new HashMap<>();
					break;
				case XmlPullParser.START_TAG:

                    String tagName=pullParser.getName();
                    if (tagName.equals("CountryRegion")){
                        stateMap = new HashMap<>();
                        countryCode = pullParser.getAttributeValue(null, "Code");
                    }
                    if (tagName.equals("State")){
                        // Each State gets a new city map; City tags add to whichever map the
                        // latest State created, so cities must sit inside a State.
                        cityNames = new HashMap<>();
                        if ( pullParser.getAttributeValue( null, "Code" ) != null ) {
                            stateCode = pullParser.getAttributeValue( null, "Code" );
                            if (stateCode.equals("11")){
                                System.out.println(pullParser.getAttributeValue( null, "Name" ));
                            }
                        }else{
                            // A State without a Code is stored under the empty-string key.
                            stateCode="";
                        }
                    }
					if (tagName.equals("City")){
						cityNames.put(pullParser.getAttributeValue(null, "Code"),pullParser.getAttributeValue(null, "Name"));
					}
					break;





				case XmlPullParser.END_TAG:
                    String tagName2 = pullParser.getName();
                    if(tagName2.equals("State")) {
                            // Duplicate codes overwrite earlier entries through put.
                            stateMap.put(stateCode, cityNames);
                    }
                    if(tagName2.equals("CountryRegion")){

                            countryMap.put(countryCode,stateMap);

                    }
					break;

				}
				event = pullParser.next();
			}
			xmlStream.close();
		} catch (Exception e) {
			// Parse and read errors are printed and swallowed, leaving whatever maps were built so
			// far.
			e.printStackTrace();
		}

	}
	
	public static String checkCodes(String country_Code,String state_Code,String city_Code){
        String cityName;
        Map iStateMap=countryMap.get(country_Code);
        // A missing country or state gives a null map whose get throws; the NullPointerException
        // is caught and the lookup returns unknownText, as it also does for a missing city.
        try {
            Map iCityMap = (Map) iStateMap.get(state_Code);
            cityName = (String) iCityMap.get(city_Code);
        }
        catch (NullPointerException e){
            cityName=null;
        }

        if(cityName==null)
            return unknownText;
        else
            return cityName;
	}

    /**
     * The stream is not read. This only returns the special region name for codes 1/81, 1/82 and
     * 0, else unknownText, which stays as it is for later checkCodes misses.
     */
    public static String readXMLAgain(InputStream inputStream,String countryCode,String stateCode,String cityCode){
        String regionName=unknownText;
        if(countryCode.equals("1")){
            if(stateCode.equals("81"))
                regionName=regionNames[0];
            if(stateCode.equals("82"))
                regionName=regionNames[1];
        }
        // This check runs independently of the one above; country 1 with any other state code
        // keeps unknownText.
        if(countryCode.equals("0"))
            regionName=regionNames[2];
        return regionName;
    }
}
