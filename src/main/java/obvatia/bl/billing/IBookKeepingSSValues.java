/*
 * Numeric codes from 1 to 15 for the bookkeeping system setting values. Interface fields are
 * implicitly public static final, and no code is 0.
 */
package obvatia.bl.billing;

public interface IBookKeepingSSValues {

    int  EXACT6                 = 1;
    int  FIBU                   = 2;
    int  FIBU_DELTO             = 3;
    int  ACCPAC                 = 4;
    int  EXCHECKER              = 5;
    int  ASPECT4                = 6;
    int  FINANCE_SUN            = 7;
    int  POCWIN4                = 8;
    int  EXACT_60_ONLINE        = 9;
    int  EDIFAKT                = 10;
    int  EXPORT_BGG             = 11;
    int  ABM                    = 12;
    int  VISMA_MAMUT            = 13;
    int  CONTAPLUS_FIBU         = 14;
    int  STD_ABS_REST_API       = 15;
}
