package com.fenvatia.cydjsj.im.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat's file helper copies an image into a new folder and refuses what is not there. */
@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void copiesIntoNewFolderAndRefusesMissingSource() throws Exception {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File src = dir.newFile("a.jpg");
        Files.write(src.toPath(), data);
        String dest = dir.getRoot() + "/chat/images/b.jpg";

        assertEquals(10000, FileUtils2.copyFile(src.getPath(), dest));
        assertArrayEquals(data, Files.readAllBytes(new File(dest).toPath()));

        assertEquals(-1, FileUtils2.copyFile(dir.getRoot() + "/none.jpg", dest));
        assertEquals(-1, FileUtils2.copyFile("", dest));
        assertFalse(FileUtils2.deleteFile(dir.getRoot() + "/none.jpg"));
    }
}
