package obvatia.bl.product;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Manager of the application server for products.
 */
public interface IProductMgr extends IGenericManager {

    /**
     * Returns the products that meet the selection, for the product search of the touchscreen programs.
     */
    public List<Product> getAllProductsForTouchScreenSearch(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Returns the product with its sizes and its finishing methods.
     */
    public Product loadProdSizesAndProdFM(Product product) throws ServerArchipelException;

    /**
     * Deletes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends obvatia.bl.PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Counts the products, machines and plant product settings that are linked to the packing family.
     */
    public PackingFamilyLinkedRecordsDTO getPackingFamilyLinkedRecords(long packingFamilyID) throws ServerArchipelException;

    /**
     * Returns the products that are linked to the packing family (through their plant settings) and meet the selection.
     */
    public List<LinkedProductDTO> getProductsPerPackingFamily(SelectionCriteria sc, long packingFamilyID) throws ServerArchipelException;

    /**
     * Returns the objects of the class that belong to the parent object with the ID.
     */
    public <T extends obvatia.bl.PersistentObject> List<T> genericLoadAll(long parentID, Class<T> poClass)
            throws ServerArchipelException;

    /**
     * Stores the packing families of the machine as their database flags say ('I' insert, 'U' update, 'D' delete).
     */
    public void storeAllPackingFamiliesPerMachine(long machineID, List<MachinePackingFamily> packingFamilies)
            throws ServerArchipelException;

    /**
     * Returns the maximum quantities per transport article of the product (not of one of its sizes nor of a plant).
     */
    public java.util.ArrayList<ProductTransportArticle> getTransportArticlesPerProduct(long productID)
            throws ServerArchipelException;

    /**
     * Returns the maximum quantities per transport article of the size of the product (not of a plant).
     */
    public java.util.ArrayList<ProductTransportArticle> getTransportArticlesPerProductSize(long productID, long sizeID)
            throws ServerArchipelException;

    /**
     * Whether a maximum quantity per transport article is set for the size of the product by default.
     */
    public boolean existsMaxCartTransportArticlesPerProductSize(long productID, long sizeID)
            throws ServerArchipelException;

    /**
     * Whether a maximum quantity per transport article is set for the size of the product at the plant.
     */
    public boolean existsMaxCartTransportArticlesPerPlantProductSize(long plantID, long productID, long sizeID)
            throws ServerArchipelException;
}
