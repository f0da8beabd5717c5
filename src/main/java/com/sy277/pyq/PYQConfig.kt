package com.sy277.pyq

/** This build's home page: its tab rows and the recommend page's modules. */
class PYQConfig {
    companion object {
        /** Tab rows in order: 0 the recommend page, 1..3 the game types. */
        val tabTypes: List<Int> = listOf(0, 1, 2, 3)

        /** Recommend page modules shown: 0 the hot list, 1..8 table_plaque_1..8. */
        fun getEnabledModules(): List<Int> = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
    }
}
