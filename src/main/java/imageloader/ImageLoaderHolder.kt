/*
 * Single eagerly created instance whose imageLoader stays null until a caller assigns an
 * implementation.
 */
package imageloader

class ImageLoaderHolder(
) {
    var imageLoader: ImageLoader2? = null

    companion object {
        private val instance = ImageLoaderHolder()

        @JvmStatic
        fun getInstance(): ImageLoaderHolder {
            return instance
        }
    }

}
