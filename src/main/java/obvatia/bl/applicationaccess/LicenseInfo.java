/*
 * Holds an uploaded licence as a persistent object: the file's raw bytes, its file name, its
 * creation time and a remark, each kept through plain accessors.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

/**
 * A licence file as it was uploaded to the application server: its content, file name, creation time and a remark.
 */
public class LicenseInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private byte[] license;
  private String licenseFilename;
  private Timestamp creationTimestamp;
  private String remark;

  public LicenseInfo()
  {
    // A new licence gets ID -1, which counts as not stored yet, so it equals only itself until the
    // server gives it an ID.
    this(-1);
  }

  public LicenseInfo(long id)
  {
    super(id);
  }

  public void setLicense(byte[] license)
  {
    this.license = license;
  }

  public String getLicenseFilename()
  {
    return licenseFilename;
  }

  public void setLicenseFilename(String licenseFilename)
  {
    this.licenseFilename = licenseFilename;
  }

  public Timestamp getCreationTimestamp()
  {
    return creationTimestamp;
  }

  public void setCreationTimestamp(Timestamp creationTimestamp)
  {
    this.creationTimestamp = creationTimestamp;
  }

  public String getRemark()
  {
    return remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  /**
   * Sets no defaults, so every field stays null until it is set.
   */
  @Override
  public void fillDefaultValues()
  {
  }
}
