/*
 * Holds seven fixed int values in one public static array, built once at class load.
 */
package app.ixrinex.di;

public abstract class AttributeIds {
    public static final int[] attributeIds = new int[]{
           2130968760, 
           2130968763, 
           2130969205, 
           2130969608, 
           2130969624, 
           2130970074, 
           2130970079, 
    };
}
