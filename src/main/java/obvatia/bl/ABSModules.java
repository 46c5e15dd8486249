package obvatia.bl;

/**
 * Enum values of all ABS modules.
 */
public enum ABSModules {

  /**
   * Declaration order fixes ordinal(), compareTo, and the order of values(), EnumSet and EnumMap.
   * Inserting or removing a constant shifts the ordinal of every constant after it.
   */
  ACCESSRIGHTS,                         // Enable access right management
  /**
   * Renaming a constant changes name() and what valueOf accepts. Text that still holds the old
   * name then makes valueOf throw IllegalArgumentException.
   */
  ACHAUTOPAYMENT,
  ADVANCEDPICKING,                      // Enable picking orders to take down an order and store them into a pick box
  /**
   * The order is only roughly alphabetical (APPARELINTERFACE comes before AMMCUSTOM), so sorting
   * the list would move existing ordinals.
   */
  ADVANCEDPURCHASING,                   // Advanced Purchasing
  APPARELINTERFACE,                     // Integration design for apparel
  AMMCUSTOM,                            // Customer specific module
  AMTSORT,                              // Automatic Multiple Tunnel Finisher Sorter System
  ASSIGNCHIP,                           // API for chip assign screen
  ASSISTEDSORTING,                      // Assisted Sorting system
  AUDIT,                                // Handling audit module
  AUJCUSTOM,                            // Custom module
  AUSCUSTOM,                            // Custom module
  AUTOREPLACEDIFFERENCE,                // Automatically replace missing difference in Stocktransactions
  AUTOSTACKCHECKINTERFACE,              // Shopfloor/PDA based sorting
  AXAPTAWORKORDER,                      // functionality for creating work orders on ABS items in Axapta
  AVERAGEBASEDNORMSTOCK,
  AVERAGEBASEDSTANDARDS,                // enable average based standard calculation
  AVERAGEDELIVERY,                      // Quantity on delivery based on average figure
  AVGPPVALUATION,                       // Average Purchase Price valuation
  AXAPTADK,                             // functionality for the Axapta Development Kit
  BAGTAGS,                              // Issue of worker tags and printing of labels in AutoBagger
  BAGTRANSFER,                          // Automatic Bag Transfer System
  BATCHINSCAN,                          // Inscan in Batches
  BATCHJOB,
  BCM,                                  // Business Communication Manager
  BDE,                                  // Sorting Code System
  BILLINGMETHOD6,                       // enable billing method 6 currently it only label printing up to cost of goods
  BILLASSURE,                           // Bill assure
  BKLBASIS,                             // Bkl basis basket management
  BKLINTERNET,                          // Bkl internet
  BLUEMARTINI,                          // Integration of BlueMartini Webshop with ABS6
  BKLINTERNETMAINORDERS,                // Bkl internet part
  BM2EXCESS,                            // Excess textiles managed by Wash Plant
  BPMMPENHANCED,                        // Enables feature extensions for BP/MM clients
  BOXLABELS,                            // Printing labels from boxes on the scanner (bucket label printer integration)
  BUDGETBENCHMARK,                      // Benchmark budget
  BUDGETCONTROL,
  BUDGETCONTROLREALLOCATE,              // Block budget.reallocate to avoid budget validation for special boxes or vacation periods
  BUDGETMGMTINVOICING,                  // Budget Management based on usage
  BUDGETPROTECTION,
  BUDGETPROTECTIONMLP,                  // Budget Protection for MatLockerPositions system
  BULKPACKINGASSISTANT,                 // Orders Assistant for scanner
  BUNDLESORT,                           // sorting support for direct bundle sorting at the md
  BUSINESSINTELLIGENCE,                 // BI - Statistics for web portal
  CANCELLATIONFEE,                      // cancellation fee management
  CARBUS,                               // CarBus link with shopfloor
  CAPPEDCLIENTINVOICES,                 // Capped Client Invoices
  CATALOGUESALES,                       // Catalogue sales using mpp price program
  CENTRALSTOCK,                         //for sharing the same stock between multiple depots
  CHARGESPECIALSIZE,                    // function to set the penalty for a rent box for some plps.  NOTE: do not put sysconfig here
  CHARGETOPRODUCT,                      // function to set the client article charged for the pricelist product
  CHIPPINGRATE,                         // Shredding rate for incidental products
  CIWINTEGRATION,                       // CIW integration
  CLIENTCEILINGAMOUNT,                  // enabling customer ceiling amount, invoice after ceiling amount is reached.
  CLIEOP03,                             // CLIEOP03 file export
  CLEANROOM,                            // clean room process
  CLEANROOMBATCHES,                     // inscan don't check for residual value for special batchlines from cleanroom
  CLEANROOMBOXES,                       // isTempRent functionallity for boxes for cleanroom clients
  COMBINEDROUTELOGISTICS,               // Combined route logistics
  COMMISSION,                           // Commission module
  CONTACTMANAGER,                       // Contact management
  CONTAINERBILLING,                     // Container billing
  CONTAINERCONTENTSREPORT,
  CONTAINERREPAIR,                      // Container repair alert for PDA
  CONTAINERSHIPPINGSCAN,                // scan service logging the delivery of containers
  CONTRACTMANAGEMENT,                   // Contract management
  CONTRACTMANAGEMENTBRAND,              // Contract management brand
  CONTRACTPO,                           // contractPO
  CONTRACTPOINTERFACE,                  // contractPO interface
  CONTRACTPOSUBCONTRACTOR,              // ContractPO subcontractor
  CONTRACTQUANTITYMANAGEMENT,
  CORRECTIONSINVOICESINADVANCE,         // setup corrections only for the current or planned next invoice
  CORRECTIONDELIVERYHISTORY,            // setup corrections taking the delivery history to the invoice
  COSTCENTERGROUP,
  CREDITCARDCHARGESCHEDULE,             // Creditcard charges
  CREDITCARDINTERFACE,                  // Credit card interface
  CREDITCARDONDEMAND,                   // Creditcard backend on-demand website
  CREDITCARDPORTAL,                     // Credit card backend: Initialising site
  CREDITFLOW,                           // handle credit flow
  CRMINTERFACE,                         // CRM - reading portal orders etc.
  CURTAINS,                             // advantage curtains
  CUSCUSTOM,                            // custom module CUS
  CUSTOMERAUDITREPORTS,                 // Only shown in web and java application (internal purpose)
  CUSTOMERBILLINGLOG,                   // Customer behavior
  CUSTOMERBONUS,
  CUSTOMERCOSTSPEC,                     // Customer cost specification
  CUSTOMEREFFICIENCYCHECK,              // Customer efficiency
  CUSTOMERINSURANCEPRICEPRODUCT,        // CustomerInsurancePriceProduct
  CUSTOMERINVENTORYCOUNT,               // Customer Inventory Count module
  CUSTOMGARMENTCHARGE,                  // custom garment charge module
  CUSTOMERPACKINGNOTE,                  // enable customer packing note
  CUSTOMERRAGREASON,                    // setup correction with RAG reason code, i.e. LINEN guard
  DASHBOARD,                            // Enabled business portal dashboard

  DEPOSITSTOCK,
  DETERMINEATP,                         // stock simulation
  DIGISORT,
  DIRECTINVOICEALLSERVICES,             // invoicing of all additional services directly
  DISPATCHCARDS,
  DELIVEREDQTYPERINVENTORY,             // Delivered Qty per Inventory
  DOWNPAYMENTS,                         // Handling down payments
  DPCOSTSPECIFICATION,                  // Cost specification screen
  EASYMOBIDIK,                          // MobiDIK enhancement
  EDIFAKT,                              // EDI Purchasing service
  EDIFAKTLGR,                           // EDI purchasing service
  EDIFAKTOIO,                           // EDI purchasing service
  EDIFAKTUS,                            // EDI-FACT for US Suppliers
  EDIFAKTVOLVO,                         // EDIFACT invoice import
  EDIFAKTSTD,                           // Standard EDI-Facts order messages
  EDIPURCHASING,
  ENHANCEDCLEANROOM,                    // Enhanced cleanroom process
  ENVIRONMENTALSERVICES,
  EMBROIDERYLETTERING,
  ENTERPRISE,                           // Enhancing Bundle Cleaning
  ERPINTEGRATION,                       // ERP Integration
  EXCHANGECARTASSISTANT,                // Materials Exchange Carts Assistant
  EXCHANGECARTS,                        // Materials Exchange Carts
  EXTENDEDCODEUNIQUECOG,                // Garment assigned to COG contain extended code
  EXTENDEDCUSTOMERSERVICE,              // Adding reference to personnel or service
  EXTERNALNUMBER,                       // Manually set an external number for an order, ticket or invoice
  EXTERNALINVOICEPRINT,                 // Printing invoice to external customer printer
  EXACTSTOCKTRANSACTIONS,
  EXPORTAVENANCE,
  EXPORTDELNOTEINFO,                    // Delivery note export (customer-order reference and invoice number)
  EXPORTINVOICESETRA,                   // Invoice export
  EXPORTINVOICESSMG,                    // Invoice export
  EXPORTINVOICESITELLA,                 // Export of itella invoices
  EXPORTTOCOBRA,
  EXPORTTOCSV,                          // Export to CSV file to upload to Sharepoint
  EXPORTDOCUWARE,                       // Export to Docuware client format
  EXPORTPROTEUS,                        // Export to Protheus ERP
  EXTINVOICESTRALFORS,                  // Swedish electricity customer invoice number retrieval
  EXTRABAGS,                            // provide linen cleaner information on how many bags are needed for cage loading
  EXTROUTEOPTIMIZING,                   // Using of rout optimizing program (registered) to generate delivery routes
  FABRICCHARGE,                         // function for fabric damage charge
  FACILITYSERVICE,                      // Facility Management service
  FAKT,                                 // Manual invoicing module
  FIFOVALUATION,
  FININTERFACEPOS,                      // Financial interface POS
  FILLPERCENTAGE,
  FIXEDDELIVERYADJUSTCIRC,
  FIXEDDELIVERYANDBILLING,              // Fixed delivery and billing separated
  FIXEDWOREFERENCE,                     // Control Garments Fixed WO Reference
  FSPVALUATION,
  FLEXIBLESTORAGE,
  FLEXIBLEUSAGEDAYS,                    // Usage days can be changed during the week
  FLEXFIELDS,                           // This is feature is to support flex fields, name and value.
  FREECLEANCHANGE,                      // Assigning whether piece counts or qtys goes to free clean change
  GALAXIE,                              // Web based Marketing system
  GARMENTBATCHSORT,                     // Sorting system for automatic bag and tag assignment
  GARMENTASSISTANT,
  GARMENTEXCHANGECHARGE,
  GASALOCKERFEEDING,
  GDGENERALPOOL,
  GRADINGSUMMARY,
  GUARANTEEDMINIMUMDELIVERY,            // Special delivery mode assuring minimum deliveries
  HEAVYSOIL,                            // heavy soil garment configuration on product
  HL7,                                  // Static and RTLS HL7 messaging
  HTSSTOCKTRANSACTIONS,
  HUNTAXEXPORT,
  IMAGECARE,                            // Rental Garments reviewer
  IMAGEVIEWER,                          // picture assigned to articles
  IMPORTUSEDORPACKS,                    // Barcoded used packs (returned goods)
  INCIDENTALINVENTORY,
  INTERFACEINDAUT,
  INTERFACELCTSORT,                     // LCT sort interface
  INTERFACEDW,
  INTERNALCALC,
  INTERTRADE,
  INTRASTAT,                            // EU sales
  INVOICEBYREFERENCE,                   // Invoice separation, grouping and sorting by Reference
  INVOICECURRENCY,                      // currency
  INVOICEDPRICEAUDIT,
  INVOICEJOBS,                          // invoice jobs
  INVOICELINETAX,                       // invoice/pricelist tax
  INVOICEPERACTIVITY,                   // Invoice article product per working activity (orders, petty cash, ets ...).
  INVOICEPDFARCHIVE,                    // generate archive for all french invoices locked in admin
  INVOICESCRIPT,                        // add new table for invoice script to update customer article pricelist only run one time for each customer and change of price
  INWATECCLEANPACKING,                  // various garment setups for cleaning and packing at MLP's, boxes, POs, products.
  ITEMDISPENSE,                         // Item counting and dispensing
  JSGCUSTOM,                            // JSG Custom module
  KARDEXSHUTTLE,                        // Material storage system integration
  KLHCUSTOM,                            // KLH custom module
  KNT,                                  // KNT Scanner
  KNTCOMPLETENESS,                      // KNT completeness
  KUA,                                  // KUA Scanner
  KUAADVANCED,                          // KUA Scanner (advanced version)
  LASAEXTENDEDORDERING,                 // Customer-ordering - Web application
  LAUNDRYTECHNIX,                       // Interface with laundry technix
  LCTTRANSACTIONS,                      // LCT system
  LDAP,                                 // login via LDAP
  LVM,                                  // LVM mobile application
  LEANLIFT,
  LEEFLINECARDS,
  LINEN,                                // Cleaning system basis
  LINENDELIVERYSTABILIZER,              // Linen delivery stabilizer
  LINENPERCLIENTROOM,                   // division of linen cleaner goods per clientroom
  LINENSMOOTHENER,
  LOADOPTIMIZER,                        // Load optimizer
  LOSSCHARGEPERCENTAGE,
  LOSSFORPOOL,                          // Loss charge for pool
  LSTCUSTOM,                            //LST Custom module
  LVMINTERNET,                          // LVM internet ordering
  MAG,                                  // MediApps Garderobe (clothes order)
  MARKCLIENTPAID,                       // Customer payment option
  MASTERACCOUNTMANAGEMENT,              // Master Account Management
  MATSTORAGE,                           // MatStorage
  MATSORTINTERFACE,
  MATSORTINTERFACEPOSITEK,              // MATSORT interface method for Positek
  MATTRANSPORT,                         // Mat Transport module
  MERCHANDISEBUYOUTCHARGE,
  MICROSS,
  MINRESIDUALVALUEAMOUNT,               // Minimum residual value amount per box
  MISINTERFACE,
  MMMSTERILIZER,                        // sterilizer
  MOBILEAPPACCESSTEMPLATE,              // Exposes a few functions for customers in the app.
  MONTHLYSTATEMENT,
  MULTIPLANTSETTINGS,                   // multi plant settings
  MYUNIFORMASSISTANT,                   // MyUniform Assistant
  NEGATIVEMANUALINVOICEFLOW,
  NODELIVERYREASONS,
  OFFLINESCAN,                          // Offline PDA
  OMDINTERFACE,                         // Cust OMD interface
  ONETIMECHARGE,
  ONEOFFSPECIALSIZECHARGE,
  ORDERBASEDSORTING,
  ORDERAPP,                             // Orders app
  ORS,                                  // Order scanning
  ORSCUSTOMERRELATED,                   // Order scanning, customer related release
  ORSDEPOSIT,                           // deposit on orders
  OUTSCANNODELIVERY,                    // outscan no delivery
  OUTSCANBULKPUTUPPERROUTE,             // outscan bulk put upper route
  PACKERS,
  PACKINGASSISTANT,
  PACKINGASSISTANTANDROID,
  PACKINGNOTEBYREFERENCE,
  PBA,                                  // PBA system
  PDFARCHIVING,                         // PDF archiving
  PDAPERLINTERFACE,                     // PDA Perl interface
  PERIODSTATEMENT,                      // statement on period
  PHASEINOUTPLPC,
  PHONEFAXVALIDATION,                   // not to show the phone/fax of a wearer, if it is the same with other phone/fax
  PICKINGASSISTANT,                     // Picking Assistant
  PLPCDELHISTORY,                       // to edit customer delivery history if delivery history does not fit after cleanroom ops.
  POINTOFSALE,                          // Point of sale
  POSPLIT,                              // split penalties changed for out of order return
  POSTALCODE,                           // postal code checking
  POSHIPMENT,                           // Point of Shipment
  PRICELISTUSERGROUPACCESS,             // pricelist user group security, means price changeable for usergroup
  PRICERATIFICATION,
  PRINTADDRESSSTICKER,
  PRINTCRSTICKER,
  PRINTPICKORDER,                       // Advanced Picking printing picking order
  PRINTSTOCKRECEPTIONSTICKERS,          // printing Sticker When receiving Material At Stock
  PRINTSTOCKLOCATIONLABEL,              // Printing Guardrobe Manager Labels
  PRINTTRANSPORTLABELSINADV,            // print transport label in advantage by scanner
  PRODUCTQUALITYTEST,                   // create product quality tests
  PRODUCTCONVERSIONWIZARD,              // Wizard to convert products in orderlines
  PSPOOS,
  PWBBASIS,
  PWBINTERNET,
  PWBRENT,
  PWBREPAIR,
  PWBSORT,
  RAS,                                  // Remote access commands from RAS Client
  REFERENCEWEIGHING,
  RELATEDLOANBILLING,
  RENTBASEDONMAX,
  RENTBASEDONRETURNWEEKS,
  RENTBM1CPWMAX,                        // use max boxqty to calculate rent per wearer for BM customer
  RENTONSTOCK,
  RESIDENTDELNOTE,
  RESIDENTIALDELIVERY,                  // Residential delivery
  RESIDUALVALUEHISTORY,
  /**
   * valueOf matches the exact identifier, including case and the underscore: "rest_route" and
   * "RESTROUTE" both fail to resolve to REST_ROUTE.
   */
  REST_CUSTOMERCONTRACTS,
  REST_CUSTOMER,
  REST_CUSTOMERSPECIALCHARGE,
  REST_CREDITCARDPORTAL,
  REST_DV_PACKINGNOTE,
  REST_FULLPAYMENTONDELIVERY,
  REST_PRICELISTS,
  REST_ROUTE,                           // Route management REST services
  REVENUEPOSTING,                       // Enables automatic revenue posting
  REPA,
  RELIEFDRIVER,                         // Relief driver
  REST_ABSSOLUTESTRUCTURES,
  REST_GARMENTFLAG,                     // REST service overview garment flag
  REST_SYSTEMUSER,                      // REST service overview system user
  REST_PURCHASEORDER,                   // REST service overview purchase order
  REST_SALESNOTE,                       // REST service overview sales note
  REST_WEARER,                          // REST service overview wearer
  REST_PLPC,                            // REST service overview Product lifecycle per client
  REST_CPL,                             // REST service overview client product lifecycle
  REST_CONTACT,                         // REST service overview contact
  REST_SURVEY,                          // REST service overview survey
  REST_NONBUSINESSDAY,                  // REST service overview nonbusiness day
  REST_FLEXFIELDS,                      // Flex Fields REST service
  REST_PRINTREPORT,                     // REST service to print a previously generated report
  REST_ROUTECONTROLDOCUMENTS,           // REST service Route Control Documents
  ROUTEASSISTANT,                       // Route Assistant
  ROUTEASSISTANTANDROID,
  ROUTEASSISTANTBILLDAMAGE,             // Billing damage and work order registration in Route Assistant Scanner
  ROUTEASSISTANTCONTACTSYNC,            // Sync customer and field information for route assistant
  ROUTEASSISTANTCONTRACT,               // support route contract
  ROUTEASSISTANTCONTAINER,              // Container service on Route Assistant Pc
  ROUTEASSISTANTDELIVERYSCAN,           // Delivery scan for ROA PDA
  ROUTEASSISTANTEU,                     // Border Crossing activation (Route Assistant EU)
  ROUTEASSISTANTFIREBASE,               // ABS6 modified with Route Assistant for Firebase Implementation
  ROUTEASSISTANTFULLCREDIT,             // Registration of full credit in route assistant
  ROUTEASSISTANTGARMENT,                // change assignment on Route Assistant Scanner
  ROUTEASSISTANTONEOFFORDER,            // Route Assistant one off orders
  ROUTEASSISTANTPDS,
  ROUTEASSISTANTNAVIGATION,
  ROUTEASSISTANTSOILSCAN,
  ROUTEOPTTCS,
  ROUTESORTING,                         // Route sorting
  RPTWEEKLYSUMMARY,
  SALESFORCE,
  SALESINVOICING,
  SAMPLE,                               // Functionality for samples
  SCRUTINY,                             // Garment Grading System
  SELFPAYINGCLIENTS,
  SERVICECOSTS,                         // We want to report service costs line by line
  SHIPMENTLIST,
  SICCODES,
  SPECIALCHARGECONTROL,
  SPECIALRESIDENTIALSCANS,              // Special scanning functionalities
  SIGNALLIGHTS,                         // Signal lights
  SMARTBARCODES,
  SNMP,                                 // SNMP Agent interface
  SHIPMENTCHECKSCAN,
  SOILCOUNTINTERFACE,                   // Soilcount interface
  SOILCOUNTLOSS,                        // LOSS CHARGE Based On Soil Count
  SOILCOUNTSIZESPLIT,                   // Soilcount size split per garment per batch
  SOILSCANINTERFACE,                    // When IMALLOWED, we allow the soil scan interface in scanner.
  SOILTODELIVERYNOTE,
  SOILWEIGHTEXPORT,                     // Soil weight export
  SORTEXX,                              // Sorting System
  SORTINGCABINET,
  SORTINGSYSTEM,                        // Sorting System
  SORTINGSUPPORT,                       // Sorting support such as distributed sorting
  SPARK,                                // Spark automatic laundry
  SRCHARGEPERCENTAGE,
  SRCRENT,
  STACKLABEL,                           // printing labels for stacks
  STDSUPPLIERFORMAT,                    // standard supplier format in purchase order validation checking
  STEP,                                 // Smart Linen Tracking (Static RTLS)
  STOCKINVENTORYSCAN,                   // Stock Inventory Scan with Database talk.
  STOCKROOMSHIPPING,                    // Stock room shipping
  TAXONSTATEMENT,
  TEAPPS,                               // E-commerce Apps
  TELESERVICES,                         // Functionality for telecentrale
  TEMPMOVEGARMENT,                      // Temp move plps for issue workflows, such as cleanroom workflow which collect all the goods
  TEMPASSIGNPOOLGARMENTS,               // Mark a PO to be temporarily stored for further processing with all the variations
  TEXTILECONTROLLING,
  TRADE,
  TRADESALESWEARER,
  TRANSFERSTOCK,                        // Stock transfer with pricelists
  TREATMENTCERTIFICATION,               // File CERTIFICATION-number per route/shipment on shipping and route note
  TURNOVERFORECAST,                     // enable TURNOVERFORECAST functionality, showing the TURNOVERFORCAST column and have notification and calcualte for it
  TAGSYSUDOOR,                          // TagSys UDoor sorting
  TREATMENTBATCH,                       // Handles the treatment batches needed for treatment processing in other modules such as food treatment (food cleaning carts)
  TRUCKLOADASSISTANT,
  TSPACKING,
  TSSOILCOUNT,
  TUBSORTING,                           // Sorting subroutine for a tubsort system
  UHFBUFFER,
  UHFCOMPLETEBUNDLEOUTSCAN,
  UHFREADER,
  UNFCUSTOM,
  UNDERUSE,                             // Supply excess points
  UNIQUEBUNDLES,
  UNIQUEBUNDLESMULTIREAD,
  USERGROUPDIALOGACCESS,
  UNIQUEITEMSERVICE,
  USPS,
  UNTAXEDINVOICEIMPORT,
  VARIABLESERVICES,
  VERTEX,
  VERTEXTAX,
  WASHCHANGESPERWEEK,
  WASHROOM,                             // Simple washroom control for direct input of dispensed items
  WEARERGARMENTSBUDGET,                 // Display value of wearer´s garments on web portal screen
  WEARERINVOICECATEGORY,                // Wearer invoice category
  WEBINVOICESUSA,                       // US invoicing
  WEBLINENASSISTANTWEEKREPORT,          // linen assistant week report
  WEBORDERSUPERVISORAPPROVAL,
  WEBPLANNEDDATA,
  WEBPORTALBI,                          // Web Portal data
  WEBRCICASHINSUMMARY,                  // remote cash in summary
  WEBRCICONTACTS,                       // contacts and fields / contact-fields
  WEBRCINEXTROUTEPREVIEW,               // web preview next route
  WEBRCISOILCOUNT,                      // displays Soil Count for the client
  WEBRCIARDEBT,                         // AR debt
  WEBRCIWEBORDERAPPROVAL,               // web order assistant
  WEBSCANRESIDENTIAL,                   // Scanning residential customers
  WEBWEARERPRICESREPORT,                // New web report 'wearer prices'
  WEBWOFBASICS,                         //Web work order functionality
  WEEKSTATISTICS,                       // statistics per week
  WISBASIS,
  WMSINTERFACE,                         // ABS WMS interface
  WMUWEBSALES,                          // Web Shop
  WORKFLOWS,                            // Workflow management
  WSP,                                  // Wash Plant module
  /**
   * The WS_ constants are distinct values from the REST_ ones above, so == or EnumSet checks on
   * one never match the other.
   */
  WS_ABSSOLUTESTRUCTURES,               // WebServiceOverview: Company Structures
  WS_CUSTOMER,                          // WebServiceOverview: Customer
  WS_CPL,                               // WebServiceOverview: Clientproductlifecycle
  WS_CUSTOMERCONTRACTS,                 // WebServiceOverview: Customer contracts
  WS_DELIVERYVARIATION_PACKINGNOTE,     // WebServiceOverview: Delivery variation packing note
  WS_DEPARTMENT,                        // WebServiceOverview: Department
  WS_FULLPAYMENTONDELIVERY,             // WebServiceOverview: Full payment on delivery
  WS_GARMENTFLAGS,                      // WebServiceOverview: Garment flags
  WS_NONBUSINESSDAY,                    // WebServiceOverview: Non business day
  WS_PLPC,                              // WebServiceOverview: Product lifecycle per client
  WS_PRICELISTS,                        // WebServiceOverview: Pricelists
  WS_PURCHASEORDER,                     // WebServiceOverview: Purchase order
  WS_REPORT,                            // WebServiceOverview: Report
  WS_WEARERS,                           // WebServiceOverview: Wearer portfolio
  WS_WEARERINVENTORY,                   // WebServiceOverview: Wearer inventory
  WS_COUNTFRAME,                        // WebServiceOverview: Wearer inventory frame
  WS_SYSTEMUSER,                        // WebServiceOverview: System user
  WS_CONTACT,                           // REST service overview contact
  WS_SURVEY,                            // REST service overview survey
  WS_CUSTOMERSPECIALCHARGE,             // REST service overview special charge removal
  /**
   * The semicolon ends the constant list. Adding new constants here, rather than mid-list, leaves
   * every existing ordinal unchanged.
   */
  ZIPSALESEMPLOYEE;                     // zipsales employee code generation/assignment
}
