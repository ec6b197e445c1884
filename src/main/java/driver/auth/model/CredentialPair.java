/*
 * Holds two public, mutable string values, both starting empty, with no behaviour.
 */
package driver.auth.model;

public class CredentialPair {

    public String first = "";
    public String second = "";

}
