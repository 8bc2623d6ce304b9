/*
 * Exercises LookMaterialsDetailsActivity and ModifyRequirementsActivity for one bidder's sign-up
 * on a project seeded into a StubServer. projectWithABidder signs in, builds the project and
 * signup records and stores the project id under the own or the watched key. details then opens
 * the screen with the signup's unionid and chone and waits for the rows and the audit controls,
 * and grid reaches into one row's photo list. The tests tap through the confirm, return, album and
 * camera upload, delete and edit-requirements flows, then check the screen and the records the
 * server changed.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.choose;
import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookMaterialsDetailsActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ModifyRequirementsActivity;
import com.lanrotia.ownersideproject.activity.ShowBigPictureActivity;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Against the stand-in server: one bidder's sign-up materials, their review, files and the requirements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone: every material row is laid out
public class MaterialsJobsTest {

    private StubServer server;
    /**
     * These are the same objects added to the store, so later asserts read the server's updates
     * through them.
     */
    private JsonObject project;
    private JsonObject signup;

    /**
     * tel signed in with a project whose sign-up asks for two materials and one bidder signed up (as the core's
     * sign-up code does), chosen as the own project (chone 1) or the watched one (chone 0).
     */
    private void projectWithABidder(String tel, int chone) {
        // Each test gets a newly signed-in server, and App.initSDK runs after it.
        server = AppHarness.signedIn(tel);
        App.initSDK();
        project = new JsonObject();
        project.addProperty("name", "材料审查项目" + tel);
        project.addProperty("userId", server.user(tel).get("id").getAsString());
        // chone 1 gives entrustType "1", and any other value gives "2".
        project.addProperty("entrustType", chone == 1 ? "1" : "2");
        project.addProperty("biddingMode", "1");
        // The dash-separated title lists two materials. The details screen shows one row for each
        // part, which is why details waits for two rows.
        project.addProperty("signupTitle", "营业执照-资质证书");
        server.store.add("project", project);
        signup = new JsonObject();
        signup.addProperty("projectId", project.get("id").getAsString());
        signup.addProperty("unionid", "u" + tel);
        signup.addProperty("companyName", "北京恒信建设工程有限公司");
        signup.addProperty("unifiedCode", "91110105MA01K3XQ2B");
        signup.addProperty("linkmanName", "王建国");
        signup.addProperty("linkmanTel", "13911110001");
        // auditState 2 is the starting state. The tests expect confirming to move it to 3 and
        // returning to move it to 4.
        signup.addProperty("auditState", 2);
        server.store.add("signup", signup);
        // Stores the project id under the key that matches chone, either the own project or the
        // watched one.
        if (chone == 1) {
            UserConfig.getInstance().putProjectID(project.get("id").getAsString());
        } else {
            UserConfig.getInstance().putLookProjectID(project.get("id").getAsString());
        }
    }

    /** The details screen as LookMaterialsFragment's row opens it, once its rows and audit state have arrived. */
    private Activity details(int chone) {
        Activity a = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LookMaterialsDetailsActivity.class)
                .putExtra("unionid", signup.get("unionid").getAsString()).putExtra("chone", chone));
        RecyclerView rows = a.findViewById(R.id.recyc_MaterialsDetails);
        // Waits for two rows and for either the confirm/return bar or the already-reviewed label,
        // since which one shows depends on the audit state.
        AppHarness.waitFor(() -> rows.getChildCount() == 2 && (a.findViewById(R.id.li_byAndReturn).getVisibility() == View.VISIBLE
                || a.findViewById(R.id.tv_Already_Materials).getVisibility() == View.VISIBLE));
        return a;
    }

    /** The photo grid of material row i. */
    private static RecyclerView grid(Activity a, int i) {
        RecyclerView rows = a.findViewById(R.id.recyc_MaterialsDetails);
        return rows.getChildAt(i).findViewById(R.id.recyc_MaterialsPhotoList);
    }

    /**
     * Adds a signupFile record under the given requirement title, with downloadUrl pointing at the
     * server's download path, and returns the stored object with its id.
     */
    private JsonObject storedFile(String title) {
        JsonObject f = new JsonObject();
        f.addProperty("projectId", project.get("id").getAsString());
        f.addProperty("unionid", signup.get("unionid").getAsString());
        f.addProperty("projectSignupTitle", title);
        f.addProperty("name", "license.jpg");
        f.addProperty("downloadUrl", server.baseUrl() + "file/download/0/license.jpg");
        return server.store.add("signupFile", f);
    }

    @Test
    public void theWatchedProjectsBidderShowsItsContactAndMaterialsUnderEachRequirement() {
        projectWithABidder("13806100001", 0);
        storedFile("资质证书");
        Activity a = details(0);
        AppHarness.waitFor(() -> AppHarness.visibleTexts(a).contains("13911110001")); // the contact comes in a reply of its own
        List<String> texts = AppHarness.visibleTexts(a);
        assertTrue(texts.contains("北京恒信建设工程有限公司"));
        assertTrue(texts.contains("91110105MA01K3XQ2B"));
        assertTrue(texts.contains("王建国"));
        assertTrue(texts.contains("13911110001"));
        assertTrue(texts.contains("营业执照"));
        assertTrue(texts.contains("资质证书"));
        assertTrue(texts.contains("材料未审核"));
        assertEquals("点击去修改报名要求", ((TextView) a.findViewById(R.id.tv_UploadAndAdd_materials)).getText().toString());

        // Row 1 is the second requirement, and its first cell is the stored file's photo.
        click(grid(a, 1).getChildAt(0));
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowBigPictureActivity.class.getName(), big.getComponent().getClassName());
        // Checked with startsWith because a query part follows the "?".
        assertTrue(big.getStringExtra("url").startsWith(server.baseUrl() + "file/download/0/license.jpg?"));
        click(a.findViewById(R.id.tv_ContactPhone));
        assertEquals("tel:13911110001", shadowOf(a).getNextStartedActivity().getData().toString());
    }

    @Test
    public void confirmingTheOwnProjectsMaterialsPassesTheSignUp() {
        projectWithABidder("13806100002", 1);
        Activity a = details(1);
        // Confirm first asks for confirmation, and only the dialog's "确定" button sends the change.
        click(a.findViewById(R.id.tv_Confirm_by));
        assertTrue(AppHarness.visibleTexts(a).contains("确认报名资料后不可再进行任何修改!"));
        AppHarness.tapText(a, "确定");
        AppHarness.waitFor(() -> a.findViewById(R.id.tv_Already_Materials).getVisibility() == View.VISIBLE);
        assertEquals("确认通过成功", AppHarness.lastToast());
        assertEquals(3, signup.get("auditState").getAsInt());
        // The bar is set INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.li_byAndReturn).getVisibility());
    }

    @Test
    public void returningTheMaterialsAsksForAReasonThenReturnsThem() {
        projectWithABidder("13806100003", 1);
        Activity a = details(1);
        click(a.findViewById(R.id.tv_Confirm_return));
        // Confirming with an empty reason only shows a toast. auditState stays 2 and the dialog
        // stays open, so its field can be filled next.
        AppHarness.tapText(a, "确定");
        assertEquals("请填写退回原因", AppHarness.lastToast());
        assertEquals(2, signup.get("auditState").getAsInt());

        // The reason field lives in the latest dialog, not in the activity.
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.ed_ReasonReturn);
        reason.setText("营业执照已过期");
        AppHarness.tapText(a, "确定");
        AppHarness.waitFor(() -> "材料退回".contentEquals(((TextView) a.findViewById(R.id.tv_Already_Materials)).getText()));
        assertEquals("材料退回成功", AppHarness.lastToast());
        assertEquals(4, signup.get("auditState").getAsInt());
        assertEquals("营业执照已过期", signup.get("auditRefuseReason").getAsString());
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedUnderTheTappedRequirement() throws Exception {
        projectWithABidder("13806100004", 1);
        Activity a = details(1);
        click(grid(a, 1).getChildAt(0)); // the "+" cell of 资质证书
        // choose picks an entry from the source menu, and the album entry starts
        // ImageGridActivity.
        choose("从相册选择");
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());

        // A real 40 by 30 JPEG is written to the app's external files directory, so the upload has
        // actual bytes to read.
        File photo = new File(a.getExternalFilesDir(null), "certificate.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        item.name = photo.getName();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Returns the picker's result as ImagePicker delivers it: result code RESULT_CODE_ITEMS
        // with the list under EXTRA_RESULT_ITEMS.
        shadowOf(a).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // Two items after the upload are the new photo and the "+" cell.
        AppHarness.waitFor(() -> grid(a, 1) != null && grid(a, 1).getAdapter().getItemCount() == 2);
        assertEquals("报名材料上传成功", AppHarness.lastToast());
        JsonObject stored = server.store.find("signupFile", "unionid", "u13806100004");
        assertEquals("资质证书", stored.get("projectSignupTitle").getAsString());
        assertEquals("certificate.jpg", stored.get("name").getAsString());
        // Row 0 still holds only its "+" cell, so the file went only under the tapped requirement.
        assertEquals(1, grid(a, 0).getAdapter().getItemCount());
    }

    @Test
    public void aPhotoFromTheCameraIsStraightenedThenUploaded() throws Exception {
        projectWithABidder("13806100007", 1);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage, where the photo is kept
        Activity a = details(1);
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the package manager can resolve the
        // capture Intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(grid(a, 0).getChildAt(0)); // the "+" cell of 营业执照
        choose("拍照");
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // the camera app writes the photo where it was asked to, then returns
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The app passes the output Uri in EXTRA_OUTPUT. The content resolver is made to return
        // the JPEG bytes for that Uri.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(a.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        // Lets the result handling and the dialog it opens finish before the dialog is inspected.
        AppHarness.settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_documetscan)); // the corners to straighten by
        // Tapping img_clear in the dialog is how the test goes on, and the upload follows it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_clear));
        AppHarness.waitFor(() -> grid(a, 0) != null && grid(a, 0).getAdapter().getItemCount() == 2);
        assertEquals("报名材料上传成功", AppHarness.lastToast());
        assertEquals("营业执照", server.store.find("signupFile", "unionid", "u13806100007").get("projectSignupTitle").getAsString());
    }

    @Test
    public void deletingAMaterialFileRemovesIt() {
        projectWithABidder("13806100005", 1);
        JsonObject file = storedFile("营业执照");
        Activity a = details(1);
        // img_close on the first cell of row 0 is the delete control of the file stored under that
        // requirement.
        click(grid(a, 0).getChildAt(0).findViewById(R.id.img_close));
        assertTrue(AppHarness.visibleTexts(a).contains("是否要删除该报名材料?"));
        AppHarness.tapText(a, "确定");
        AppHarness.waitFor(() -> "删除报名材料成功".equals(AppHarness.lastToast()));
        // The record is gone from the store, and the grid then drops back to only the "+" cell.
        assertEquals(null, server.store.get("signupFile", file.get("id").getAsString()));
        AppHarness.waitFor(() -> grid(a, 0) != null && grid(a, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void changingTheRequirementsUpdatesTheProjectBeingReviewedAndReturnsWithTheSameControls() {
        projectWithABidder("13806100006", 1);
        // A different watched id is set, so the test shows that the change goes to the own project
        // passed with chone 1.
        UserConfig.getInstance().putLookProjectID("another-project");
        Activity a = details(1);
        click(a.findViewById(R.id.tv_UploadAndAdd_materials));
        Activity modify = AppHarness.follow(a);
        assertTrue(modify instanceof ModifyRequirementsActivity);
        EditText others = modify.findViewById(R.id.ed_NewProjectApplicationMaterials);
        // After loading, the modify screen shows the current titles joined by commas.
        AppHarness.waitFor(() -> "营业执照,资质证书".equals(others.getText().toString()));
        // Checking cb_business adds a third title. The saved signupTitle becomes all three parts,
        // each followed by a dash.
        click(modify.findViewById(R.id.cb_business));
        assertTrue(((CheckBox) modify.findViewById(R.id.cb_business)).isChecked());
        click(modify.findViewById(R.id.tv_ConfirmModify));
        // Saving starts the details screen again, and that start is polled for.
        AppHarness.waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals("修改成功", AppHarness.lastToast());
        assertEquals("营业执照-资质证书-小微企业-", project.get("signupTitle").getAsString());

        Activity again = AppHarness.follow(modify);
        // The restarted details screen gets chone 1 again, so the confirm/return bar comes back
        // along with a third row.
        assertEquals(1, again.getIntent().getIntExtra("chone", 0));
        RecyclerView rows = again.findViewById(R.id.recyc_MaterialsDetails);
        AppHarness.waitFor(() -> rows.getChildCount() == 3 && again.findViewById(R.id.li_byAndReturn).getVisibility() == View.VISIBLE);
        assertTrue(AppHarness.visibleTexts(again).contains("小微企业"));
    }
}
