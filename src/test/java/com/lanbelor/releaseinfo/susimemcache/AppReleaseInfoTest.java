/*
 * Runs AppReleaseInfo.main in text mode and in dialog mode, and checks that the output contains
 * every release value after a colon and a space. The text test captures standard output. The
 * dialog test runs main on a background thread, polls until a dialog is showing, and reads the
 * dialog's message. It then disposes the dialog and waits for main, which rethrows any failure.
 */
package com.lanbelor.releaseinfo.susimemcache;

import static org.junit.Assert.*;

import com.lanbelor.releaseinfo.ReleaseInfo;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AppReleaseInfoTest{

  @Test(timeout = 20000)
  public void printsTextWithT() throws Exception{
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try{
      AppReleaseInfo.main(new String[]{"-t"});
    }
    finally{
      // Restores the real stream even if main throws, so that later tests still print to the
      // console.
      System.setOut(out);
    }
    assertShowsAll(printed.toString());
  }

  @Test(timeout = 20000)
  public void showsDialogWithoutArgument() throws Exception{
    FutureTask<Object> main = new FutureTask<>(() -> {
      AppReleaseInfo.main(new String[0]);
      return null;
    });
    new Thread(main).start();
    JDialog dialog = null;
    while(dialog == null){
      Thread.sleep(100);
      for(Window window : Window.getWindows()){
        if(window instanceof JDialog && window.isShowing()){
          dialog = (JDialog)window;
        }
      }
    }
    assertShowsAll((String)((JOptionPane)dialog.getContentPane().getComponent(0)).getMessage());
    // The dialog is disposed on the event dispatch thread, and get then surfaces any exception
    // thrown by main.
    SwingUtilities.invokeAndWait(dialog::dispose);
    main.get();
  }

  private void assertShowsAll(String text){
    ReleaseInfo info = new AppReleaseInfo();
    for(Object value : new Object[]{info.getProject(), info.getVersion(), info.getBuildNumber(),
        info.getBuildDate(), info.getBuildTimeStamp(), info.getBuildHost(), info.getCompany(),
        info.getCopyright(), info.getMail(), info.getHome()}){
      assertTrue(text.contains(": " + value));
    }
  }

}
