package hp

/**
 * The parsed extend JSON of an ad block or ad entry: the same holder as the modal entries use.
 */
typealias DalroZaAdapter = json.BCJson
