/*
 * Lets the user pick a favorite category with one of three buttons. The chosen id is saved through
 * AppConfigManager and also sent to MainActivity as an intent extra. After any click, the activity
 * starts MainActivity, records that the chooser has been shown, and then closes itself.
 */
package com.draberix.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draberix.R
import com.draberix.view.BaseActivity

class CategoryChooserActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_category_chooser)
    }

    override fun onClick(view: View?) {
        val context = this
        val intent = Intent(context, MainActivity::class.java)
        // A null view maps to -1, which matches no branch, so nothing is saved and MainActivity
        // starts without the category extra.
        when (view?.id ?: -1) {
            R.id.button_categoryChooser_men -> {
                AppConfigManager.saveUserFavoriteCategory(applicationContext, "20")
                intent.putExtra(MainActivity.EXTRA_KEY_FAVORITE_CATEGORY, "20")
            }
            R.id.button_categoryChooser_women -> {
                AppConfigManager.saveUserFavoriteCategory(applicationContext, "64")
                intent.putExtra(MainActivity.EXTRA_KEY_FAVORITE_CATEGORY, "64")
            }
            R.id.button_categoryChooser_kids -> {
                AppConfigManager.saveUserFavoriteCategory(applicationContext, "84")
                intent.putExtra(MainActivity.EXTRA_KEY_FAVORITE_CATEGORY, "84")
            }
        }
        startActivity(intent)
        // This runs after every click, including one that matched no button, so
        // isCategoryChooserShownBefore returns true from then on.
        AppConfigManager.updateCategoryChooserState(context, true)
        finish()
    }

}
