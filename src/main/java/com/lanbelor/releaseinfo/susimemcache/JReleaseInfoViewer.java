/*
 * Instantiates a ReleaseInfo subclass by reflection and builds a labelled, newline-separated
 * report from it, which it either prints to standard output or shows in a Swing information
 * dialog.
 */
package com.lanbelor.releaseinfo.susimemcache;

import com.lanbelor.releaseinfo.ReleaseInfo;

import javax.swing.JOptionPane;

public class JReleaseInfoViewer{

  private ReleaseInfo info;

  /**
   * The class needs a public no-argument constructor, and any reflection or constructor failure
   * propagates as the declared Exception.
   */
  public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception{
    info = infoClass.getConstructor().newInstance();
  }

  private String text(){
    return "Project: " + info.getProject()
      + "\nVersion: " + info.getVersion()
      + "\nBuild number: " + info.getBuildNumber()
      + "\nBuild date: " + info.getBuildDate()
      + "\nBuild time stamp: " + info.getBuildTimeStamp()
      + "\nBuild host: " + info.getBuildHost()
      + "\nCompany: " + info.getCompany()
      + "\nCopyright: " + info.getCopyright()
      + "\nMail: " + info.getMail()
      + "\nHome: " + info.getHome();
  }

  public void showText(){
    System.out.println(text());
  }

  public void showInfo(){
    // The dialog is modal, so this call blocks until it closes, and the project name is used as
    // its title.
    JOptionPane.showMessageDialog(null, text(), info.getProject(), JOptionPane.INFORMATION_MESSAGE);
  }

}
