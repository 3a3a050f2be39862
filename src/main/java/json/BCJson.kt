package json

import org.json.JSONObject

/**
 * Holds the parsed extend JSON of a modal entry, so its extend string is parsed once.
 */
class BCJson {
    var extendJson: JSONObject? = null
}
