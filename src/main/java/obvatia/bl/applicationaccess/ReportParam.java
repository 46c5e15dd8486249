package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.Date;

/**
 * One row of the parameters of a report run: the application server stores the rows of a run under one report run
 * ID (createReportParams), which the report gets as its parameter {?PARAM_REPORT_RUN_ID} and reads the rows by.
 * A row holds the number of the object to print (a note, a customer), the copy number, and further values.
 */
public class ReportParam extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long reportRunID;
  private long numberValue;
  private int copyNumber;
  private String stringValue;
  private Date dateValue1;
  private long number2Value;
  private long number5Value;
  private long number1Value;
  private double number3Value;
  private Date dateValue5;

  public ReportParam()
  {
    fillDefaultValues();
  }

  public ReportParam(long numberValue)
  {
    fillDefaultValues();
    this.numberValue = numberValue;
  }

  @Override
  public void fillDefaultValues()
  {
    copyNumber = 1;
  }

  public ReportParam(long numberValue, int copyNumber)
  {
    this(numberValue);
    this.copyNumber = copyNumber;
  }

  public ReportParam(long numberValue, int copyNumber, String stringValue)
  {
    this(numberValue);
    this.copyNumber = copyNumber;
    this.stringValue = stringValue;
  }

  public void setReportRunID(long reportRunID)
  {
    this.reportRunID = reportRunID;
  }

  public void setStringValue(String stringValue)
  {
    this.stringValue = stringValue;
  }

  public void setDateValue1(Date dateValue1)
  {
    this.dateValue1 = dateValue1;
  }

  public void setNumberValue(long numberValue)
  {
    this.numberValue = numberValue;
  }

  public void setNumber1Value(long number1Value)
  {
    this.number1Value = number1Value;
  }

  public void setNumber2Value(long number2Value)
  {
    this.number2Value = number2Value;
  }

  public void setCopyNumber(int copyNumber)
  {
    this.copyNumber = copyNumber;
  }

  public void setNumber3Value(double number3Value)
  {
    this.number3Value = number3Value;
  }

  public void setDateValue5(Date dateValue5)
  {
    this.dateValue5 = dateValue5;
  }

  public void setNumber5Value(long number5Value)
  {
    this.number5Value = number5Value;
  }

  private String stringValue1;
  private String stringValue2;
  private long number4Value;

  public void setStringValue1(String stringValue1)
  {
    this.stringValue1 = stringValue1;
  }

  public void setStringValue2(String stringValue2)
  {
    this.stringValue2 = stringValue2;
  }

  public void setNumber4Value(long number4Value)
  {
    this.number4Value = number4Value;
  }
}
