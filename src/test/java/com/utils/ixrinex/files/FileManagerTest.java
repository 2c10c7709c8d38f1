/*
 * Robolectric tests drive the file manager from the dashboard against real files seeded on
 * emulated external storage, and check both the disk and the texts on screen. Before each test,
 * files() writes six 64-byte files into six folders, backdating some so their list order is known.
 * Each test opens the grid with openFileManager or openImages, so scenario must be set before
 * texts(), shown() or awaitCount run. Copy and move start a second activity, which choose()
 * builds, drives to a folder and waits out. rename() and shown() wrap the rename dialog and the
 * visibility check.
 */
package com.utils.ixrinex.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.data.file_manager.details.FileManagerActivity;
import com.utils.ixrinex.data.file_manager.details.FileManagerMode;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The file manager from the dashboard, with files of several kinds on external storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    /**
     * External storage directory, set anew before each test; make() and the file checks resolve
     * paths against it.
     */
    File root;
    /**
     * The dashboard activity, started by openFileManager; the helpers read it.
     */
    ActivityScenario<MainActivity> scenario;

    @Before
    public void files() throws Exception {
        root = Environment.getExternalStorageDirectory();
        // Ages are in seconds: a.jpg is 2000 s old and b.png 1000 s, so b.png is the newer of the
        // two.
        make("Pictures/a.jpg", 2000);
        make("Pictures/b.png", 1000);
        make("Music/song.mp3", 0);
        make("Download/manual.pdf", 0);
        make("Documents/notes.txt", 0);
        // An image under a dot-folder; the grid still reports Images 2, so this file is not
        // counted.
        make(".hidden/c.jpg", 0);
    }

    /**
     * Creates the parent folders, writes 64 zero bytes, then sets the modified time [age] seconds
     * before now. An age of 0 leaves it at the current time.
     */
    void make(String path, long age) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[64]);
        file.setLastModified(System.currentTimeMillis() - age * 1000);
    }

    /** Dashboard, "File manager", the progress screen, then the grid. */
    void openFileManager() {
        // A null section lands on the dashboard, where the tile is tapped.
        scenario = Screens.start(null);
        Screens.grantAccess(scenario);
        Screens.tap(scenario, "File manager");
        // "Downloads" is the last label of the grid, so its appearance means the grid replaced the
        // progress screen.
        Screens.await(scenario, "Downloads");
    }

    void openImages() {
        openFileManager();
        Screens.tap(scenario, "Images");
        Screens.await(scenario, "a.jpg");
    }

    /** The count shown under a section of the grid, once it is [count]. */
    void awaitCount(String section, String count) {
        // A count is the text right after its section label. The indexOf guard stops a missing
        // label from reading texts().get(0) as the count.
        Screens.waitFor(() -> texts().indexOf(section) >= 0 && count.equals(texts().get(texts().indexOf(section) + 1)));
        // Asserts again so the test still fails with the shown value if the wait returned without
        // the condition.
        assertEquals(count, texts().get(texts().indexOf(section) + 1));
    }

    List<String> texts() {
        return Screens.texts(scenario);
    }

    @Test
    public void gridCountsTheFilesAndASectionListsItsOwn() {
        openFileManager();
        assertEquals("fileManagerFragment", Screens.destination(scenario));
        // Five label and count pairs. Documents 2 is manual.pdf plus notes.txt, Downloads 1 is
        // manual.pdf again, and Images 2 leaves out .hidden/c.jpg.
        assertEquals(Arrays.asList("Images", "2", "Videos", "0", "Audio", "1", "Documents", "2", "Downloads", "1"),
                texts().subList(texts().indexOf("Images"), texts().indexOf("Images") + 10));

        Screens.tap(scenario, "Images");
        Screens.await(scenario, "a.jpg");
        assertEquals("fileManagerDetailsFragment", Screens.destination(scenario));
        List<String> shown = texts();
        // The section title comes first.
        assertEquals("Images", shown.get(0));
        // File names sit at every other position, newest first: b.png (1000 s old) comes before
        // a.jpg (2000 s).
        assertEquals(Arrays.asList("b.png", "a.jpg"), Arrays.asList(shown.get(2), shown.get(4)));
        assertFalse(shown.contains("No files here"));

        Screens.click(scenario, R.id.backButton);
        // No seeded file is a video, so Videos shows the empty message.
        Screens.tap(scenario, "Videos");
        Screens.await(scenario, "No files here");
        assertTrue(texts().contains("No files here"));
    }

    @Test
    public void deleteRemovesTheChosenFileOnlyAfterTheConfirmDialog() {
        openImages();
        // With nothing selected, select all picks both images, so the dialog asks about 2 files.
        Screens.click(scenario, R.id.selectAllButton);
        Screens.click(scenario, R.id.deleteButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 2 file(s)?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Declining must leave the file on disk.
        dialog.findViewById(R.id.noButton).performClick();
        assertTrue(new File(root, "Pictures/a.jpg").exists());

        // Select all again clears the selection; then one file.
        Screens.click(scenario, R.id.selectAllButton);
        // Tapping a row after the selection is cleared selects just that file, so the dialog asks
        // about 1.
        Screens.tap(scenario, "a.jpg");
        Screens.click(scenario, R.id.deleteButton);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 1 file(s)?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.yesButton).performClick();
        // Gives the deletion and the list reload time on the main looper.
        Screens.idle(100);
        assertFalse(new File(root, "Pictures/a.jpg").exists());
        assertTrue(new File(root, "Pictures/b.png").exists());
        assertFalse(texts().contains("a.jpg"));
        assertTrue(texts().contains("b.png"));

        Screens.click(scenario, R.id.backButton);
        // Back on the grid, the Images count drops from 2 to 1.
        awaitCount("Images", "1");
    }

    /** Runs the folder chooser the button started: into [folder], then its positive button. */
    FileManagerActivity choose(FileManagerMode mode, String folder) throws Exception {
        // Robolectric only records started activities, so this reads the Intent the button sent.
        // It checks the target and the MODE extra, then builds the chooser activity from that same
        // Intent.
        Intent started = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(FileManagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mode, started.getSerializableExtra("MODE"));
        ActivityController<FileManagerActivity> controller = Robolectric.buildActivity(FileManagerActivity.class, started).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        // Folder names are the top-level ones under root, such as "Documents" or "Download".
        shadowOf(dialog).clickOnItem(items.indexOf(folder));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 200 times, sleeping 10 ms and idling the looper 10 ms each time, so roughly
        // two seconds of each pass before the finish check fails.
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            Thread.sleep(10);
            Screens.idle(10);
        }
        assertTrue(controller.get().isFinishing());
        // Lets the main screen handle what follows the chooser finishing.
        Screens.idle(500);
        return controller.get();
    }

    @Test
    public void copyPutsTheFileInTheChosenFolderAndKeepsIt() throws Exception {
        openImages();
        Screens.tap(scenario, "a.jpg");
        Screens.click(scenario, R.id.copyButton);
        choose(FileManagerMode.COPY_PASTE, "Documents");
        assertTrue(new File(root, "Documents/a.jpg").exists());
        assertTrue(new File(root, "Pictures/a.jpg").exists());
        // A finished copy leaves the section for the grid, which counts the copy.
        assertEquals("fileManagerFragment", Screens.destination(scenario));
        // 3 = a.jpg and b.png in Pictures plus the copy in Documents.
        awaitCount("Images", "3");
    }

    @Test
    public void moveTakesTheFileToTheChosenFolder() throws Exception {
        openImages();
        Screens.tap(scenario, "b.png");
        Screens.click(scenario, R.id.moveButton);
        choose(FileManagerMode.MOVE, "Download");
        assertTrue(new File(root, "Download/b.png").exists());
        assertFalse(new File(root, "Pictures/b.png").exists());
        // A move stays in the section (an image is still an image); the grid counts it in Downloads.
        assertEquals("fileManagerDetailsFragment", Screens.destination(scenario));
        Screens.click(scenario, R.id.backButton);
        // Downloads goes from 1 (manual.pdf) to 2 once b.png is moved there.
        awaitCount("Downloads", "2");
    }

    @Test
    public void searchNarrowsTheList() {
        openImages();
        scenario.onActivity(activity -> {
            SearchView search = activity.findViewById(R.id.searchView);
            search.findViewById(androidx.appcompat.R.id.search_button).performClick();
            // A mixed-case query still finds b.png, so case is ignored. Submit is false, so the
            // list follows the typed text alone.
            search.setQuery("B.P", false);
        });
        Screens.idle(100);
        assertTrue(texts().contains("b.png"));
        assertFalse(texts().contains("a.jpg"));
        // Clearing the query restores the full list.
        scenario.onActivity(activity -> ((SearchView) activity.findViewById(R.id.searchView)).setQuery("", false));
        Screens.idle(100);
        assertTrue(texts().contains("a.jpg"));
    }

    @Test
    public void closingTheSearchBringsBackTheTopBarAndTheSelectionActions() {
        openImages();
        scenario.onActivity(activity -> activity.findViewById(R.id.searchView)
                .findViewById(androidx.appcompat.R.id.search_button).performClick());
        Screens.idle(100);
        // An open search hides the top bar.
        assertFalse(shown(R.id.topBar));
        scenario.onActivity(activity -> activity.findViewById(R.id.searchView)
                .findViewById(androidx.appcompat.R.id.search_close_btn).performClick());
        Screens.idle(100);
        assertTrue(shown(R.id.topBar));
        Screens.tap(scenario, "a.jpg");
        // After the search closes, selecting a file shows the action buttons again.
        assertTrue(shown(R.id.bottomButtons));
    }

    boolean shown(int id) {
        // Carries the result out of the onActivity lambda. isShown is false when the view or any
        // ancestor is not visible.
        AtomicBoolean out = new AtomicBoolean();
        scenario.onActivity(activity -> out.set(activity.findViewById(id).isShown()));
        return out.get();
    }

    /** The rename dialog with [name] typed in, then OK. */
    void rename(String name) {
        Screens.click(scenario, R.id.renameButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        // The field starts with the current name. The second rename call passes this check only
        // because the empty rename left the file named a.jpg.
        assertEquals("a.jpg", field.getText().toString());
        field.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
    }

    @Test
    public void renameGivesTheSelectedFileTheNewNameAndAnEmptyNameChangesNothing() {
        openImages();
        Screens.tap(scenario, "a.jpg");
        // An empty name must leave the file as it was.
        rename("");
        assertTrue(new File(root, "Pictures/a.jpg").exists());
        rename("holiday.jpg");
        Screens.await(scenario, "holiday.jpg");
        assertFalse(new File(root, "Pictures/a.jpg").exists());
        assertTrue(new File(root, "Pictures/holiday.jpg").exists());
        assertFalse(texts().contains("a.jpg"));
        // the reloaded list keeps one spacing decoration
        scenario.onActivity(activity -> assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getItemDecorationCount()));
    }

    @Test
    public void shareAndOpenHandOverContentUris() {
        openImages();
        Screens.tap(scenario, "a.jpg");
        // Share sends a chooser that wraps ACTION_SEND. Its stream is a content URI from the app's
        // file provider, not a file path.
        Screens.click(scenario, R.id.shareButton);
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("com.utils.ixrinex.fileprovider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/Pictures/a.jpg"));

        // Open uses the same URI and a MIME type matching the .jpg name. It sets the read-grant
        // flag so the viewing app can read the URI.
        Screens.click(scenario, R.id.openButton);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shared, view.getData());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
