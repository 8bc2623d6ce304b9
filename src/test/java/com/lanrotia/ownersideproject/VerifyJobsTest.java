/*
 * Drives the real-name verification flow under Robolectric against a StubServer. It covers four
 * stages: face SDK setup when the main screen starts, the prompt that blocks a first announcement,
 * choosing and confirming an ID card photo, and the face capture that completes verification. Each
 * test signs in a different phone number and looks up its own records in server.store by that
 * user's id. AppHarness starts screens and waits for asynchronous work. Helpers from
 * AnnouncementJobsTest build intents, fill announcements and follow the activity a screen started,
 * so each test moves from screen to screen through the intents those screens start.
 */
package com.lanrotia.ownersideproject;

import static com.lanrotia.ownersideproject.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ReleaseAnnounceActivity;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.activity.baiduface.CameraExpActivity;
import com.lanrotia.ownersideproject.activity.baiduface.CollectVerifyActivity;
import com.lanrotia.ownersideproject.activity.baiduface.FaceLivenessExpActivity;
import com.lanrotia.ownersideproject.activity.baiduface.IdCardConfirmActivity;
import com.lanrotia.ownersideproject.activity.baiduface.TimeoutDialog;
import com.lanrotia.ownersideproject.backend.StubServer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Against the stand-in server: SDK start-up, the real-name prompt, the ID card, the face capture. */
@RunWith(RobolectricTestRunner.class)
public class VerifyJobsTest {
    /**
     * The ID number that IdCardConfirmActivity accepts, unlike the 110105194912310021 value typed
     * first in the photo test. The tests expect it in the face screen's idNumber extra and in the
     * stored realNameAuth record.
     */
    private static final String ID_NUMBER = "11010519491231002X";

    /**
     * Assigned by the tests from AppHarness.signedIn, and realName reads it. The SDK test never
     * assigns it and never needs it.
     */
    private StubServer server;

    @Before
    public void startTheApp() {
        // Runs before every test: the backend is prepared and the app's SDKs are initialised
        // before any screen is started.
        AppHarness.backend();
        App.initSDK();
    }

    /** A small JPEG picture on the device. */
    private static File picture(File file) {
        // Missing parent folders are created first, because ImageIO.write cannot create a file in
        // a folder that does not exist. The same File is returned so callers can chain
        // getAbsolutePath.
        file.getParentFile().mkdirs();
        try {
            // A blank 16x16 RGB image is enough; the tests only need a real JPEG at the given
            // path.
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        } catch (IOException e) {
            // The exception is rethrown unchecked so that test methods without a throws clause can
            // call picture.
            throw new RuntimeException(e);
        }
        return file;
    }

    private JsonObject realName(String tel) {
        // Finds the realNameAuth record whose userId is the id of the user registered under tel.
        // The calling test must already have set server.
        return server.store.find("realNameAuth", "userId", server.user(tel).get("id").getAsString());
    }

    @Test
    public void theMainScreenInitialisesTheFaceSdkFromTheConsoleConfig() {
        AppHarness.signedIn("13815100001");
        // The static console config and the face config are both reset first, so the assertions
        // below only pass if starting MainActivity loads and applies them again.
        MainActivity.mConsoleConfig = null;
        FaceSDKManager.getInstance().setFaceConfig(new FaceConfig());
        AppHarness.start(AnnouncementJobsTest.screen(MainActivity.class));
        assertNotNull(MainActivity.mConsoleConfig);
        // MainActivity is expected to set output image type 1, and the sec type must mirror the
        // console config it loaded.
        assertEquals(1, FaceSDKManager.getInstance().getFaceConfig().getOutputImageType());
        assertEquals(MainActivity.mConsoleConfig.getSecType(), FaceSDKManager.getInstance().getFaceConfig().getSecType());
    }

    @Test
    public void anUnverifiedUsersFirstSubmitAsksForRealNameAndOpensTheIdCardCamera() {
        server = AppHarness.signedIn("13815100002");
        // Gives this user its own project named 实名项目; the announcement name checked at the end,
        // 实名项目招标公告, is built from it.
        AnnouncementJobsTest.ownProject(server, "13815100002", "实名项目");
        AppHarness.mainScreen();
        Activity release = AppHarness.start(AnnouncementJobsTest.screen(ReleaseAnnounceActivity.class));
        AnnouncementJobsTest.fillAnnouncement(release, AnnouncementJobsTest.docx("实名.docx", "实名"));
        click(release.findViewById(R.id.tv_AnnounceSubmit));
        // The prompt appears only after asynchronous work, so the test polls for it instead of
        // checking at once.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(release).contains("首次发布公告需完善实名信息!"));
        AppHarness.tapText(release, "完善信息");

        // Tapping 完善信息 must start CameraExpActivity for the front of the ID card, and the blocked
        // submit must not have stored any announcement.
        Intent camera = AnnouncementJobsTest.asked(release, CameraExpActivity.class);
        assertEquals("IDCardFront", camera.getStringExtra("contentType"));
        assertEquals(null, server.store.find("announcement", "ggName", "实名项目招标公告"));
    }

    @Test
    public void theIdCardPhotoIsTypedOverWhenOcrFindsNoTextThenCheckedUploadedAndSaved() {
        server = AppHarness.signedIn("13815100003");
        Activity camera = AppHarness.start(AnnouncementJobsTest.screen(CameraExpActivity.class));
        // Choosing a photo starts the image picker for a result. The test answers that request
        // directly with a list of one ImageItem instead of running the picker.
        click(camera.findViewById(R.id.tv_ChoosePhoto));
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        ImageItem photo = new ImageItem();
        photo.path = picture(new File(Environment.getExternalStorageDirectory(), "DCIM/idcard.jpg")).getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo);
        shadowOf(camera).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));

        // With no text recognised, the confirm screen starts with empty fields, so the first tap
        // on 下一步 is rejected because the name is missing.
        Activity confirm = AnnouncementJobsTest.next(camera, IdCardConfirmActivity.class);
        AppHarness.tapText(confirm, "下一步");
        assertEquals("用户名不能为空", AnnouncementJobsTest.text(confirm, R.id.text_invalid));
        ((EditText) confirm.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) confirm.findViewById(R.id.edit_num)).setText("110105194912310021");
        // Once a name is filled in, this number is rejected as invalid; ID_NUMBER is then accepted
        // on the next tap.
        AppHarness.tapText(confirm, "下一步");
        assertEquals("身份证号填写不合法", AnnouncementJobsTest.text(confirm, R.id.text_invalid));
        ((EditText) confirm.findViewById(R.id.edit_num)).setText(ID_NUMBER);
        AppHarness.tapText(confirm, "下一步");

        // Passing both checks uploads the photo, stores the real-name record and opens the face
        // screen with the number as an extra.
        Activity face = AnnouncementJobsTest.next(confirm, FaceLivenessExpActivity.class);
        assertEquals(ID_NUMBER, face.getIntent().getStringExtra("idNumber"));
        JsonObject record = realName("13815100003");
        assertEquals("张三", record.get("realName").getAsString());
        // idCardImg holds the download URL the server issued for the uploaded photo. No face image
        // is stored at this stage.
        assertTrue(record.get("idCardImg").getAsString().startsWith(server.baseUrl() + "file/download/"));
        assertFalse(record.has("faceImg"));
    }

    @Test
    public void anIdCardPhotoWithAChineseFileNameIsUploadedAndSaved() {
        server = AppHarness.signedIn("13815100005");
        // The Chinese file name checks that the upload keeps non-ASCII names, because the stored
        // file is looked up below by exactly that name.
        File photo = picture(new File(Environment.getExternalStorageDirectory(), "DCIM/身份证正面.jpg"));
        // Skips the camera screen by starting the confirm screen with the name, number and photo
        // path already set as extras.
        Activity confirm = AppHarness.start(AnnouncementJobsTest.screen(IdCardConfirmActivity.class)
                .putExtra(IdCardConfirmActivity.EXT_USERNAME, "张三").putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, ID_NUMBER)
                .putExtra(IdCardConfirmActivity.EXT_ID_IMAGE_PATH, photo.getAbsolutePath()));
        AppHarness.tapText(confirm, "下一步");
        AnnouncementJobsTest.next(confirm, FaceLivenessExpActivity.class);
        // The stored file's fileNetUrl must be the same URL that was saved as idCardImg.
        JsonObject file = server.store.find("file", "fileName", "身份证正面.jpg");
        assertEquals(file.get("fileNetUrl").getAsString(), realName("13815100005").get("idCardImg").getAsString());
    }

    @Test
    public void faceCaptureTimesOutWithoutAPictureAndOnRetryVerifiesTheUserForTheReleaseScreens() {
        server = AppHarness.signedIn("13815100004");
        Activity face = AppHarness.start(AnnouncementJobsTest.screen(FaceLivenessExpActivity.class)
                .putExtra("username", "张三").putExtra("idNumber", ID_NUMBER));
        // Right after starting, the latest dialog must be a TimeoutDialog that is still showing;
        // no picture has been captured yet.
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertTrue(timeout instanceof TimeoutDialog && timeout.isShowing());

        // A best.jpg is placed in the app's external files folder before the retry, so the
        // recollect step finds a face picture.
        picture(new File(face.getExternalFilesDir(null), "face/best.jpg"));
        click(timeout.findViewById(R.id.btn_dialog_recollect));
        // Recollecting leads to CollectVerifyActivity, whose result text is filled in
        // asynchronously.
        Activity collect = AnnouncementJobsTest.next(face, CollectVerifyActivity.class);
        AppHarness.waitFor(() -> AnnouncementJobsTest.text(collect, R.id.tv_VerifyResult).startsWith("实名认证成功"));
        assertEquals(ID_NUMBER, realName("13815100004").get("idCardNumber").getAsString());

        // After verification the same user submits a new announcement; spinner index 5 selects the
        // announcement type.
        AnnouncementJobsTest.ownProject(server, "13815100004", "认证后项目");
        Activity release = AppHarness.start(AnnouncementJobsTest.screen(ReleaseAnnounceActivity.class));
        ((android.widget.Spinner) release.findViewById(R.id.ed_AnnounceType)).setSelection(5, true);
        AnnouncementJobsTest.fillAnnouncement(release, AnnouncementJobsTest.docx("认证后.docx", "认证后"));
        AnnouncementJobsTest.submitAndConfirm(release);
        AppHarness.waitFor(release::isFinishing);
        // The stored announcement's name joins the project name with the type chosen at index 5,
        // and its shbj must be "1".
        assertEquals("1", server.store.find("announcement", "ggName", "认证后项目候选人公示公告").get("shbj").getAsString());
    }
}
