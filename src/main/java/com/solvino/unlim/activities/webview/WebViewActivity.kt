/*
 * Shows an HTML page read once from the Realtime Database in a WebView, with a progress bar shown
 * while each page loads. In onCreate a second single read fills redirectList from
 * WebConfigurations/redirectList, and the String overload of shouldOverrideUrlLoading hands any
 * URL containing a listed entry to an external app. When the page exists and the user id is
 * nonzero, a view is recorded under DynamicViews/Statistics; when it is missing, the activity
 * shows a toast and closes. The back button steps through WebView history before leaving.
 */
package com.solvino.unlim.activities.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.R
import com.solvino.unlim.services.UserService

class WebViewActivity : AppCompatActivity() {

    var webView: WebView? = null
    /**
     * Database path of the page to show; saveToStatistice's key is also derived from it.
     */
    var node="DynamicViews/html/toolbarPage"
    val root = FirebaseDatabase.getInstance().reference
    /**
     * Substrings of URLs to open outside the WebView; it starts empty and only grows when the read
     * in updateRedirectList completes, so link loads before then are checked against whatever it
     * holds so far.
     */
    val redirectList = ArrayList<String>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // This read and the page read below both complete asynchronously, in whichever order the
        // database answers.
        updateRedirectList();

        val loading=findViewById<ProgressBar>(R.id.loading)
        webView = findViewById(R.id.webView)
        webView?.settings?.javaScriptEnabled = true;
        webView?.webViewClient=object :WebViewClient(){

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true stops the WebView from loading the URL itself; false lets it load
                // normally.
                return shouldRedirect(url)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loading?.visibility= View.GONE;
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every page start shows the bar again, including navigation after the first page;
                // onPageFinished hides it.
                loading?.visibility= View.VISIBLE;
            }
        }
        root.child(node).addListenerForSingleValueEvent(object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if(snapshot.exists()){
                    // `loadDataWithBaseURL` treats the stored value's string form as the whole page,
                    // and with no base URL given, relative links have nothing to resolve against.
                    webView?.loadDataWithBaseURL(null, snapshot.value.toString(), "text/html", "UTF-8", null);
                    // The two comparisons together accept any nonzero id, so an id of 0 records no
                    // view.
                    if (UserService().userID > 0L || UserService().userID < 0L) {
                        // For example, "DynamicViews/html/toolbarPage" becomes
                        // "DynamicViews_html_toolbarPage" and then "toolbarPage", the key used
                        // under DynamicViews/Statistics.
                        saveToStatistice(node.replace("/", "_").replace("DynamicViews_html_", ""))
                    }

                }
                else{
                    Toast.makeText(this@WebViewActivity, "Empty", Toast.LENGTH_SHORT).show()
                    this@WebViewActivity.finish();
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    // Opens URLs matching the redirect list in an external app instead of the WebView.
    private fun shouldRedirect(url:String):Boolean{

        for(i in redirectList){
            if(url.contains(i)){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (e: Exception) {
                }
                // True is returned even when no app can take the intent and the exception is
                // swallowed, so a matched URL is never loaded in the WebView.
                return true;
            }
        }

        return false;
    }


    private fun saveToStatistice(node:String) {
        // Writes 1 at DynamicViews/Statistics/<node>/views/<userID>, so repeat views by the same
        // user overwrite one entry rather than adding up.
        root.child("DynamicViews/Statistics")
            .child(node)
            .child("views")

            .child(UserService().userID.toString()).setValue(1)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate closes the activity outright instead of stepping back
        // through web history.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack();
        } else {
            super.onBackPressed()
        }

    }


    /**
     * Reads the redirect configuration once; each child key whose value is true is appended to
     * redirectList and keys set to false are skipped. Its local root refers to the same database
     * root as the field.
     */
    fun updateRedirectList() {
        var firebaseDatabase = FirebaseDatabase.getInstance();
        var root = firebaseDatabase.reference

        root.child("WebConfigurations/redirectList").addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {

                    for (i in snapshot.children) {
                        if (i.value as Boolean) {
                            redirectList.add(i.key!!);
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })

    }


}
