package photo.tool.image.resizer.compressor.activities

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.viewbinding.ViewBindings
import bindings.CropBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import drawerconfig.DrawerSettings
import drawerconfig.DrawerSettingsBase
import app.listeners.ActivityResultHandler
import base.EditTool
import app.listeners.MainMenuClickListener
import app.listeners.MultiActionClickListener
import app.listeners.StoragePermissionClickListener
import photo.tool.image.resizer.compressor.R
import photo.tool.image.resizer.compressor.drawer.DrawerLayout
import ui.PhotoToolBinding
import java.util.Objects

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    companion object {
        /**
         * Used as an index into grantResults. Results come back in request order, so index 0 is
         * READ_EXTERNAL_STORAGE, the first entry in requestAppPermissions.
         */
        const val DEFAULT_CODE = 0
    }

    @JvmField var imageUri: Uri? = null
    /**
     * Created in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException. onBackPressed declares a local variable with the same
     * name, and that local does not replace this field.
     */
    lateinit var alertDialog: Dialog
    /**
     * Built with a different dialog style from alertDialog. Both onBackPressed and
     * showPickerDialog dismiss it if it is showing.
     */
    lateinit var licenceDialog: Dialog
    @JvmField var outputUri: Uri? = null
    /**
     * Assembled by hand in onCreate. Its drawerView, navigationView and contentBinding members are
     * cast to DrawerLayout, NavigationView and PhotoToolBinding at every use, so a binding built
     * with other view types would throw ClassCastException there.
     */
    lateinit var binding: CropBinding
    @JvmField var fallbackActivity: EditTool? = null
    /**
     * Back handling runs in order. First it dismisses the licence dialog if shown, without
     * stopping. Then, if the start drawer is open, it closes the drawer and returns. Otherwise it
     * builds and shows a new confirmation dialog. super.onBackPressed is never called, so the
     * default back behaviour never runs here.
     */
    override fun onBackPressed() {
        if (licenceDialog.isShowing) {
            licenceDialog.dismiss()
        }
        if ((binding.drawerView as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
            (binding.drawerView as DrawerLayout).closeDrawer(GravityCompat.START)
            return
        }
        // A fresh Dialog is built on every back press that reaches this point, so listeners from
        // earlier presses are not reused.
        val alertDialog = Dialog(this, R.style.AppTheme_Dialog)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCancelable(true)
        alertDialog.setContentView(R.layout.backpressdialouge)
        val window = alertDialog.window
        // requireNonNull throws NullPointerException if the dialog has no window. The transparent
        // background leaves only the layout's own card shapes visible.
        Objects.requireNonNull(window)!!.setBackgroundDrawableResource(android.R.color.transparent)
        val cancelbtn = alertDialog.findViewById<CardView>(R.id.cancel_btn)
        val yesbtn = alertDialog.findViewById<CardView>(R.id.ok_btn)
        // Cancel gets MultiActionClickListener with this dialog and code 1, and confirm gets
        // MainMenuClickListener with code 0. What each code does is decided inside those listener
        // classes.
        cancelbtn.setOnClickListener(MultiActionClickListener(alertDialog,1,this))
        yesbtn.setOnClickListener(MainMenuClickListener(this,  0))
        alertDialog.show()
    }

    /**
     * The dialogs are created before anything else so that back presses and the picker can rely on
     * them. After that the method builds the binding, sets the content view, checks permissions,
     * configures the drawer and wires the card listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertDialog = Dialog(this, R.style.AppTheme_Dialog)
        licenceDialog = Dialog(this, R.style.AppTheme_FDialog)

        // Bind the main layout, failing fast when a required view is missing
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // Inflated with no parent. The cast below throws ClassCastException unless the layout's
        // root is this package's DrawerLayout.
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        val drawerLayout = root as DrawerLayout
        // nav_view is looked up from the root. Every other view is looked up inside the photoTool
        // subtree.
        val navView = requireChild<NavigationView>(root, R.id.nav_view)
        val photoTool = requireChild<View>(root, R.id.photoTool)
        val addText = requireChild<MaterialCardView>(photoTool, R.id.cvAddtext)
        val adjust = requireChild<MaterialCardView>(photoTool, R.id.cvAdjust)
        val blur = requireChild<MaterialCardView>(photoTool, R.id.cvBlur)
        val colorPicker = requireChild<MaterialCardView>(photoTool, R.id.cvColorPicker)
        val compress = requireChild<MaterialCardView>(photoTool, R.id.cvCompress)
        val convert = requireChild<MaterialCardView>(photoTool, R.id.cvConvert)
        val crop = requireChild<MaterialCardView>(photoTool, R.id.cvCrop)
        val extractColor = requireChild<MaterialCardView>(photoTool, R.id.cvExtractColor)
        val filter = requireChild<MaterialCardView>(photoTool, R.id.cvFilter)
        val removeBg = requireChild<MaterialCardView>(photoTool, R.id.cvRemoveBG)
        val resize = requireChild<MaterialCardView>(photoTool, R.id.cvResize)
        val zoom = requireChild<MaterialCardView>(photoTool, R.id.cvZoom)
        // These lookups discard their results. They only make startup fail with a
        // NullPointerException naming the resource if the layout lacks any of these views.
        requireChild<AppCompatImageView>(photoTool, R.id.imgAddtext)
        requireChild<AppCompatImageView>(photoTool, R.id.imgAdjust)
        requireChild<AppCompatImageView>(photoTool, R.id.imgColorPicker)
        requireChild<AppCompatImageView>(photoTool, R.id.imgCompress)
        requireChild<AppCompatImageView>(photoTool, R.id.imgConvert)
        requireChild<AppCompatImageView>(photoTool, R.id.imgCrop)
        requireChild<AppCompatImageView>(photoTool, R.id.imgExtract)
        requireChild<AppCompatImageView>(photoTool, R.id.imgRemovebg)
        requireChild<AppCompatImageView>(photoTool, R.id.imgResize)
        requireChild<AppCompatImageView>(photoTool, R.id.imgZoom)
        requireChild<AppCompatImageView>(photoTool, R.id.imgblur)
        requireChild<AppCompatImageView>(photoTool, R.id.imgfilter)
        val drawerIcon = requireChild<AppCompatImageView>(photoTool, R.id.iv_drawer)
        requireChild<RelativeLayout>(photoTool, R.id.layout_cate)
        requireChild<RelativeLayout>(photoTool, R.id.layout_header)
        requireChild<AppCompatTextView>(photoTool, R.id.txt_photo)
        requireChild<AppCompatTextView>(photoTool, R.id.txt_tools)
        // Arguments are positional, so this order must match the PhotoToolBinding constructor: the
        // twelve cards, then the drawer icon.
        val photoToolBinding = PhotoToolBinding(
            addText, adjust, blur, colorPicker, compress, convert, crop,
            extractColor, filter, removeBg, resize, zoom, drawerIcon
        )
        // The same DrawerLayout is passed as both root and drawerView. The value 11 is passed
        // through unchanged.
        binding = CropBinding(drawerLayout, drawerLayout, navView, photoToolBinding, 11)
        setContentView(binding.root as DrawerLayout)
        // The request goes out only when hasRequiredPermissions finds at least one permission
        // missing. The answer arrives in onRequestPermissionsResult with request code 1.
        if (!hasRequiredPermissions()) {
            requestAppPermissions()
        }

        // The settings map is keyed by absolute gravity, so START resolves to the left or right
        // edge depending on layout direction. If no entry exists, a new DrawerSettings is stored.
        // The next two blocks then find that key and get the same object back, so all three blocks
        // configure one entry.
        val startDrawer = binding.drawerView as DrawerLayout
        val startGravity = startDrawer.getAbsoluteGravity(GravityCompat.START)
        val startSettings = if (!startDrawer.settings.containsKey(startGravity)) {
            DrawerSettings(startDrawer).also { startDrawer.settings[startGravity] = it }
        } else {
            startDrawer.settings[startGravity] as DrawerSettings?
        }
        // Sets scrim threshold 8.0, lock mode 0 and minimum fling velocity 0.0 on the start-edge
        // entry.
        startSettings?.scrimStartThreshold = 8.0f
        startSettings?.drawerLockMode = 0
        startSettings?.minFlingVelocity = 0.0f

        // Same entry as above, typed as DrawerSettingsBase. Lock mode and fling velocity are
        // written again, and a close velocity of 20.0 is added.
        val closeDrawer = binding.drawerView as DrawerLayout
        val closeGravity = closeDrawer.getAbsoluteGravity(GravityCompat.START)
        val closeSettings: DrawerSettingsBase? = if (!closeDrawer.settings.containsKey(closeGravity)) {
            DrawerSettings(closeDrawer).also { closeDrawer.settings[closeGravity] = it }
        } else {
            closeDrawer.settings[closeGravity] as DrawerSettingsBase?
        }
        closeSettings?.drawerLockMode = 0
        closeSettings?.minFlingVelocity = 0.0f
        closeSettings?.drawerCloseVelocity = 20.0f

        (binding.drawerView as DrawerLayout).setContrastThreshold(3.0f)

        // The third lookup of the same start-edge entry, this time to set the opening speed.
        val openDrawer = binding.drawerView as DrawerLayout
        val openGravity = openDrawer.getAbsoluteGravity(GravityCompat.START)
        val openSettings: DrawerSettingsBase? = if (!openDrawer.settings.containsKey(openGravity)) {
            DrawerSettings(openDrawer).also { openDrawer.settings[openGravity] = it }
        } else {
            openDrawer.settings[openGravity] as DrawerSettingsBase?
        }
        // The !! cannot fail here, because the earlier blocks stored an entry under this gravity.
        // After this, the navigation menu and every card get their listeners: the drawer icon code
        // 1, adjust 2, add text 3, blur 4, compress 5, crop 6, convert 7, color picker 8, zoom 9,
        // extract color 10, resize 11, filter 12 and remove background 13.
        openSettings!!.drawerOpenVelocity = 20.0f

        (binding.navigationView as NavigationView).setNavigationItemSelectedListener(this)
        (binding.contentBinding as PhotoToolBinding).drawerIcon.setOnClickListener(
            MainMenuClickListener(
                this,
                1
            )
        )
        (binding.contentBinding as PhotoToolBinding).compress.setOnClickListener(
            MainMenuClickListener(
                this,
                5
            )
        )
        (binding.contentBinding as PhotoToolBinding).crop.setOnClickListener(
            MainMenuClickListener(
                this,
                6
            )
        )

        (binding.contentBinding as PhotoToolBinding).convert.setOnClickListener(
            MainMenuClickListener(
                this,
                7
            )
        )
        (binding.contentBinding as PhotoToolBinding).colorPicker.setOnClickListener(
            MainMenuClickListener(
                this,
                8
            )
        )
        (binding.contentBinding as PhotoToolBinding).zoom.setOnClickListener(
            MainMenuClickListener(
                this,
                9
            )
        )
        (binding.contentBinding as PhotoToolBinding).extractColor.setOnClickListener(
            MainMenuClickListener(
                this,
                10
            )
        )
        (binding.contentBinding as PhotoToolBinding).resize.setOnClickListener(
            MainMenuClickListener(
                this,
                11
            )
        )
        (binding.contentBinding as PhotoToolBinding).filter.setOnClickListener(
            MainMenuClickListener(
                this,
                12
            )
        )
        (binding.contentBinding as PhotoToolBinding).removeBg.setOnClickListener(
            MainMenuClickListener(
                this,
                13
            )
        )
        (binding.contentBinding as PhotoToolBinding).adjust.setOnClickListener(
            MainMenuClickListener(
                this,
                2
            )
        )
        (binding.contentBinding as PhotoToolBinding).addText.setOnClickListener(
            MainMenuClickListener(
                this,
                3
            )
        )
        (binding.contentBinding as PhotoToolBinding).blur.setOnClickListener(
            MainMenuClickListener(
                this,
                4
            )
        )
    }

    //for user input
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 from requestAppPermissions is handled. An empty grantResults, as for
        // an interrupted request, does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            // Only the first result, READ_EXTERNAL_STORAGE, is examined, and the other three are
            // ignored. A grant is only logged.
            if (grantResults[DEFAULT_CODE] == PackageManager.PERMISSION_GRANTED) {
                Log.d(ContentValues.TAG, "onRequestPermissionsResult: ")
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("You need to allow access to both the permissions")
                builder.setPositiveButton("OK",StoragePermissionClickListener(this) )
                // A null listener makes Cancel just close the dialog.
                builder.setNegativeButton("Cancel", null)
                val alert = builder.create()
                alert.show()
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The two launchers share one
     * handler class and differ only by code, 0 here.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 0)
    )
    /**
     * Uses the same handler class with code 1, so ActivityResultHandler tells the two result
     * sources apart by that code.
     */
    @JvmField val mediaLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1)
    )
    /**
     * On API 33 and above it checks READ_MEDIA_IMAGES and CAMERA. Below that it checks READ and
     * WRITE external storage plus CAMERA. It returns true only when every checked permission is
     * granted. For example, on API 34 with media granted but camera denied it returns false, and
     * onCreate then sends a request.
     */
    fun hasRequiredPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            val result1 = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            )
            (result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED)
        } else {
            val result = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val result1 = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val result2 = ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            )
            (result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Only the class of the passed activity instance is used to build the Intent, and the path
     * goes in the "path" extra. Any exception from starting the activity, such as a missing
     * manifest entry, is printed and swallowed, so the caller gets no signal of failure.
     */
    fun openActivityWithPath(activity: AppCompatActivity, str: String) {
        try {
            val intent = Intent(this, activity.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("path", str)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All four permissions are requested on every API level, while hasRequiredPermissions checks a
     * level-specific subset. Request code 1 must match the check in onRequestPermissionsResult.
     */
    fun requestAppPermissions() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            ), 1
        )
    }

    /**
     * Reuses whatever dialog the caller passes, replacing its content view and creating new
     * listeners on each call. The camera row uses code 14 and the gallery row code 15. window!!
     * throws if the dialog has no window.
     */
    fun showPickerDialog(alertDialog:Dialog) {
        if(licenceDialog.isShowing)
        {
            licenceDialog.dismiss()
        }
        var window = alertDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(true)
        alertDialog.setContentView(R.layout.layout_design_for_camera_dialogue)
        // Both lookups are typed non-null, so if the picker layout lacks either id, Kotlin throws
        // a NullPointerException before show is reached.
        val cameraLayout: LinearLayout = alertDialog.findViewById(R.id.layout_camera)
        val galleryLayout: LinearLayout = alertDialog.findViewById(R.id.layout_gallery)
        cameraLayout.setOnClickListener(
            MainMenuClickListener(
                this,
                14
            )
        )
        galleryLayout.setOnClickListener(
            MainMenuClickListener(
                this,
                15
            )
        )
        alertDialog.show()
    }

    /**
     * The drawer's saved-images item opens the saved images screen; other items are not handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true tells NavigationView to mark the item selected. Returning false leaves
        // the current selection as it was.
        if (item.itemId == R.id.nav_saved_images) {
            startActivity(Intent(this, SavedImagesActivity::class.java))
            return true
        }
        return false
    }

}
