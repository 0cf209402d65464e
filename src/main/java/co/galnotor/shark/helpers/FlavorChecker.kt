package co.galnotor.shark.helpers

object FlavorChecker {

    /**
     * Both operands are fixed strings that differ, so this returns false.
     */
    @JvmStatic
    fun isDevelopmentFlavor(): Boolean =
        "blue".equals("development", ignoreCase = true)
}
