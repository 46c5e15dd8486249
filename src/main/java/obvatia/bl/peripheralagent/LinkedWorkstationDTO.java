/*
 * Immutable, serializable pair of a workstation's code and description. The constructor sets both
 * once, and they are only read afterwards.
 */
package obvatia.bl.peripheralagent;

import java.io.Serializable;

/**
 * A workstation that uses a peripheral agent.
 */
public class LinkedWorkstationDTO implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String workstationCode;
  private final String workstationDescription;

  /**
   * Either value may be null, since the constructor stores its arguments as given without checking
   * them.
   */
  public LinkedWorkstationDTO(String workstationCode, String workstationDescription)
  {
    this.workstationCode = workstationCode;
    this.workstationDescription = workstationDescription;
  }

  public String getWorkstationCode()
  {
    return workstationCode;
  }

  public String getWorkstationDescription()
  {
    return workstationDescription;
  }
}
