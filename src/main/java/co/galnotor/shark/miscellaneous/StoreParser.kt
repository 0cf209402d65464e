/*
 * Turns JSON text into Store objects, tag arrays and searchable property values, using Gson.
 * parseStores maps each element of a top-level array to a Store, and any parse exception reaches
 * its caller. parseTags and parsePropertyValues catch exceptions, log them, and return null
 * instead.
 */
package co.galnotor.shark.miscellaneous

import co.galnotor.shark.domain.entities.Store
import co.galnotor.shark.helpers.TextHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import timber.log.Timber

class StoreParser {

    companion object StoreParserCompanion {
        fun parseStores(response: String?): MutableList<Store> {
            val stores: MutableList<Store> = mutableListOf()
            // asJsonArray throws if the top-level value is not an array, and that exception is not
            // caught here.
            val jsonArray = JsonParser.parseString(response).asJsonArray
            for (jsonElement in jsonArray) {
                val gson = Gson()
                val store = gson.fromJson(jsonElement, Store::class.java)

                // Pool ids are deserialized separately into an Array<Int> and handed to
                // setStorePoolIds. If the key is missing, getAsJsonArray returns null.
                val storePoolIds =
                    gson.fromJson(jsonElement.asJsonObject.getAsJsonArray("store_pool_ids"),
                        Array<Int>::class.java)

                // toString keeps these nested values as raw JSON text, not as parsed objects.
                store.extraInformation = jsonElement.asJsonObject.get("extra_information").toString()
                store.realmProperties = jsonElement.asJsonObject.get("properties").toString()
                store.setStorePoolIds(storePoolIds)

                stores.add(store)
            }

            return stores
        }

        fun parseTags(string: String): Array<String>? {
            var tags: Array<String>? = null

            try {
                if(TextHelper.isValidText(string)) {
                    val jsonObject = JsonParser.parseString(string).asJsonObject
                    val gson = Gson()

                    // A missing "tags" key leaves the array null. Text that is not a JSON object
                    // throws, and the exception is caught below.
                    tags = gson.fromJson(
                        jsonObject.getAsJsonArray("tags"),
                        Array<String>::class.java
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Tag Parse error")
            }

            return tags
        }

        /**
         * The values of the store's "properties" JSON object, for searching: text and number
         * values as they are, and the elements of array values one by one. Returns null when the
         * text is not a valid object or parsing throws, like parseTags.
         */
        fun parsePropertyValues(string: String?): Array<String>? {
            var values: Array<String>? = null

            try {
                if (string != null && TextHelper.isValidText(string)) {
                    val found = mutableListOf<String>()
                    // Keys are dropped and only values are kept. For example,
                    // {"a":"x","b":[1,"y",{}],"c":{}} gives ["x","1","y"], because objects, JSON
                    // nulls and nested non-primitive array elements are skipped.
                    for ((_, value) in JsonParser.parseString(string).asJsonObject.entrySet()) {
                        if (value.isJsonPrimitive) {
                            // asString turns numbers and booleans into text, so 1 becomes "1" and
                            // true becomes "true".
                            found.add(value.asString)
                        } else if (value.isJsonArray) {
                            value.asJsonArray.filter { it.isJsonPrimitive }.forEach { found.add(it.asString) }
                        }
                    }
                    values = found.toTypedArray()
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Property Parse error")
            }

            return values
        }
    }
}
