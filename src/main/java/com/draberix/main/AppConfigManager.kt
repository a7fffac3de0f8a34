/*
 * Stores two user settings in the default shared preferences obtained through
 * SharedPreferencesHelper: a favorite category id and a flag for whether the category chooser has
 * been shown. Each setter writes with apply(), so the disk write happens asynchronously, while
 * reads made afterwards in the same process already return the new value.
 */
package com.draberix.main

import android.content.Context
import com.draberix.helper.SharedPreferencesHelper

class AppConfigManager {

    companion object {

        private val KEY_USER_FAVORITE_CATEGORY = "user_favorite_category"
        private val KEY_CATEGORY_CHOOSER_IS_SELECTED_BEFORE =
            "category_chooser_selected_before"

        fun saveUserFavoriteCategory(context: Context, categoryId: String) {
            SharedPreferencesHelper
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(KEY_USER_FAVORITE_CATEGORY, categoryId)
                .apply()
        }

        /**
         * Returns "-1" both when the key was never saved and when getString yields null.
         */
        fun getUserFavoriteCategory(context: Context): String =
            SharedPreferencesHelper
                .getDefaultSharedPreferences(context)
                .getString(KEY_USER_FAVORITE_CATEGORY, "-1") ?: "-1"


        fun updateCategoryChooserState(context: Context, isCategoryChooserShownBefore: Boolean) {
            SharedPreferencesHelper
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_CATEGORY_CHOOSER_IS_SELECTED_BEFORE, isCategoryChooserShownBefore)
                .apply()
        }

        /**
         * Returns false until updateCategoryChooserState has stored a value.
         */
        fun isCategoryChooserShownBefore(context: Context): Boolean =
            SharedPreferencesHelper
                .getDefaultSharedPreferences(context)
                .getBoolean(KEY_CATEGORY_CHOOSER_IS_SELECTED_BEFORE, false)
    }
}
