/*
 * Wraps one AddressDtailsEntity result with a status code, a message and a server time string.
 */
package com.galberex.comm.bean.wheelbean;

import java.io.Serializable;

public class AddressModel implements Serializable {

    public int Status;
    public String Msg;
    public AddressDtailsEntity Result;
    public String ServerTime;

}
