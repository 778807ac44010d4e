package form;

import java.awt.Image;

/**
 * Holds the same kinds of values as NiposBean, but has no fotoQRCodeBaru, koli_volumetrix,
 * idpelanggan, nopgm, codnoncod or ttlcod properties. Neither class extends or implements anything
 * shared, so moving data between them means copying each property by hand. The six listed ones
 * have nowhere to go.
 */
public class NiposBean_old {

    /**
     * All fields start as null, because the only constructor is the implicit no-arg one. Setters
     * store values without validation or trimming.
     */
    private String user_id_password_daARA_connote_code;
    private String transaction_id;
    private String customer_name;
    private String customer_code;
    /**
     * Amounts are text, so any parsing and any rule about decimal separators belongs to the
     * caller.
     */
    private String transaction_amount;
    private String transaction_payment_type;
    private String transaction_payment_type_number;
    private String transaction_state;
    private String connote_service_price;
    private String connote_amount;
    private String connote_code;
    private String connote_idnya;
    private String connote_service;
    private String connote_total_package;
    private String connote_surcharge_amount;
    private String connote_sla_day;
    private String origin_customer_name;
    private String origin_customer_address;
    private String origin_customer_email;
    private String origin_customer_phone;
    private String origin_customer_address_detail;
    private String origin_customer_zip_code;
    private String origin_zone_code;
    private String origin_custom_field;
    private String destination_customer_name;
    private String destination_customer_address;
    private String destination_customer_email;
    private String destination_customer_phone;
    private String destination_customer_address_detail;
    private String destination_customer_zip_code;
    private String destination_zone_code;
    private String destination_custom_field;
    private String custom_field_Jenis_Barang;
    private String custom_field_instruksi_pengiriman;
    private String custom_field_cod;
    private String nomorva;
    private String externalid;
    private String npwpPos;
    private String orderDate;
    private String waktuorder;
    private Image foto;
    private Image fotoQRCode;
    private Image fotoBarcode;
    private Image fotoara;
    private String nmagenPos;
    private String nomorresiPos;
    private String kodedirian;
    private String useridagenPos;
    private String kodenyaagenPos;
    private String kdacPos;
    /**
     * Weight is kept as text with no unit or range check.
     */
    private String koli_weight;
    /**
     * harga_barang is independent of transaction_amount and connote_amount. Nothing here keeps
     * them in step.
     */
    private String harga_barang;

    /**
     * @return the kodedirian
     */
    public String getKodedirian() {
        return kodedirian;
    }

    /**
     * @param kodedirian the kodedirian to set
     */
    public void setKodedirian(String kodedirian) {
        this.kodedirian = kodedirian;
    }

    /**
     * @return the koli_weight
     */
    public String getKoli_weight() {
        return koli_weight;
    }

    /**
     * @param koli_weight the koli_weight to set
     */
    public void setKoli_weight(String koli_weight) {
        this.koli_weight = koli_weight;
    }

    /**
     * @return the harga_barang
     */
    public String getHarga_barang() {
        return harga_barang;
    }

    /**
     * @param harga_barang the harga_barang to set
     */
    public void setHarga_barang(String harga_barang) {
        this.harga_barang = harga_barang;
    }

    /**
     * @return the user_id_password_daARA_connote_code
     */
    public String getUser_id_password_daARA_connote_code() {
        // Bean introspection names this property user_id_password_daARA_connote_code from the
        // getter. Renaming either accessor, or changing its type so it no longer matches the
        // setter, splits or drops the property for name-based lookups.
        return user_id_password_daARA_connote_code;
    }

    /**
     * @param user_id_password_daARA_connote_code the
     * user_id_password_daARA_connote_code to set
     */
    public void setUser_id_password_daARA_connote_code(String user_id_password_daARA_connote_code) {
        this.user_id_password_daARA_connote_code = user_id_password_daARA_connote_code;
    }

    /**
     * @return the transaction_id
     */
    public String getTransaction_id() {
        return transaction_id;
    }

    /**
     * @param transaction_id the transaction_id to set
     */
    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    /**
     * @return the customer_name
     */
    public String getCustomer_name() {
        return customer_name;
    }

    /**
     * @param customer_name the customer_name to set
     */
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * @return the customer_code
     */
    public String getCustomer_code() {
        return customer_code;
    }

    /**
     * @param customer_code the customer_code to set
     */
    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    /**
     * @return the transaction_amount
     */
    public String getTransaction_amount() {
        // transaction_amount, connote_amount, connote_service_price and connote_surcharge_amount
        // are separate strings. No sum or cross-check is done here.
        return transaction_amount;
    }

    /**
     * @param transaction_amount the transaction_amount to set
     */
    public void setTransaction_amount(String transaction_amount) {
        this.transaction_amount = transaction_amount;
    }

    /**
     * @return the transaction_payment_type
     */
    public String getTransaction_payment_type() {
        return transaction_payment_type;
    }

    /**
     * @param transaction_payment_type the transaction_payment_type to set
     */
    public void setTransaction_payment_type(String transaction_payment_type) {
        this.transaction_payment_type = transaction_payment_type;
    }

    /**
     * @return the transaction_payment_type_number
     */
    public String getTransaction_payment_type_number() {
        return transaction_payment_type_number;
    }

    /**
     * @param transaction_payment_type_number the
     * transaction_payment_type_number to set
     */
    public void setTransaction_payment_type_number(String transaction_payment_type_number) {
        this.transaction_payment_type_number = transaction_payment_type_number;
    }

    /**
     * @return the transaction_state
     */
    public String getTransaction_state() {
        return transaction_state;
    }

    /**
     * @param transaction_state the transaction_state to set
     */
    public void setTransaction_state(String transaction_state) {
        this.transaction_state = transaction_state;
    }

    /**
     * @return the connote_service_price
     */
    public String getConnote_service_price() {
        return connote_service_price;
    }

    /**
     * @param connote_service_price the connote_service_price to set
     */
    public void setConnote_service_price(String connote_service_price) {
        this.connote_service_price = connote_service_price;
    }

    /**
     * @return the connote_amount
     */
    public String getConnote_amount() {
        return connote_amount;
    }

    /**
     * @param connote_amount the connote_amount to set
     */
    public void setConnote_amount(String connote_amount) {
        this.connote_amount = connote_amount;
    }

    /**
     * @return the connote_code
     */
    public String getConnote_code() {
        return connote_code;
    }

    /**
     * @param connote_code the connote_code to set
     */
    public void setConnote_code(String connote_code) {
        this.connote_code = connote_code;
    }

    /**
     * @return the connote_idnya
     */
    public String getConnote_idnya() {
        return connote_idnya;
    }

    /**
     * @param connote_idnya the connote_idnya to set
     */
    public void setConnote_idnya(String connote_idnya) {
        this.connote_idnya = connote_idnya;
    }

    /**
     * @return the connote_service
     */
    public String getConnote_service() {
        return connote_service;
    }

    /**
     * @param connote_service the connote_service to set
     */
    public void setConnote_service(String connote_service) {
        this.connote_service = connote_service;
    }

    /**
     * @return the connote_total_package
     */
    public String getConnote_total_package() {
        // Package count is text and is not checked against the weight or any other field.
        return connote_total_package;
    }

    /**
     * @param connote_total_package the connote_total_package to set
     */
    public void setConnote_total_package(String connote_total_package) {
        this.connote_total_package = connote_total_package;
    }

    /**
     * @return the connote_surcharge_amount
     */
    public String getConnote_surcharge_amount() {
        return connote_surcharge_amount;
    }

    /**
     * @param connote_surcharge_amount the connote_surcharge_amount to set
     */
    public void setConnote_surcharge_amount(String connote_surcharge_amount) {
        this.connote_surcharge_amount = connote_surcharge_amount;
    }

    /**
     * @return the connote_sla_day
     */
    public String getConnote_sla_day() {
        return connote_sla_day;
    }

    /**
     * @param connote_sla_day the connote_sla_day to set
     */
    public void setConnote_sla_day(String connote_sla_day) {
        this.connote_sla_day = connote_sla_day;
    }

    /**
     * @return the origin_customer_name
     */
    public String getOrigin_customer_name() {
        return origin_customer_name;
    }

    /**
     * @param origin_customer_name the origin_customer_name to set
     */
    public void setOrigin_customer_name(String origin_customer_name) {
        this.origin_customer_name = origin_customer_name;
    }

    /**
     * @return the origin_customer_address
     */
    public String getOrigin_customer_address() {
        return origin_customer_address;
    }

    /**
     * @param origin_customer_address the origin_customer_address to set
     */
    public void setOrigin_customer_address(String origin_customer_address) {
        this.origin_customer_address = origin_customer_address;
    }

    /**
     * @return the origin_customer_email
     */
    public String getOrigin_customer_email() {
        return origin_customer_email;
    }

    /**
     * @param origin_customer_email the origin_customer_email to set
     */
    public void setOrigin_customer_email(String origin_customer_email) {
        this.origin_customer_email = origin_customer_email;
    }

    /**
     * @return the origin_customer_phone
     */
    public String getOrigin_customer_phone() {
        return origin_customer_phone;
    }

    /**
     * @param origin_customer_phone the origin_customer_phone to set
     */
    public void setOrigin_customer_phone(String origin_customer_phone) {
        this.origin_customer_phone = origin_customer_phone;
    }

    /**
     * @return the origin_customer_address_detail
     */
    public String getOrigin_customer_address_detail() {
        return origin_customer_address_detail;
    }

    /**
     * @param origin_customer_address_detail the
     * origin_customer_address_detail to set
     */
    public void setOrigin_customer_address_detail(String origin_customer_address_detail) {
        this.origin_customer_address_detail = origin_customer_address_detail;
    }

    /**
     * @return the origin_customer_zip_code
     */
    public String getOrigin_customer_zip_code() {
        return origin_customer_zip_code;
    }

    /**
     * @param origin_customer_zip_code the origin_customer_zip_code to set
     */
    public void setOrigin_customer_zip_code(String origin_customer_zip_code) {
        this.origin_customer_zip_code = origin_customer_zip_code;
    }

    /**
     * @return the origin_zone_code
     */
    public String getOrigin_zone_code() {
        return origin_zone_code;
    }

    /**
     * @param origin_zone_code the origin_zone_code to set
     */
    public void setOrigin_zone_code(String origin_zone_code) {
        this.origin_zone_code = origin_zone_code;
    }

    /**
     * @return the origin_custom_field
     */
    public String getOrigin_custom_field() {
        return origin_custom_field;
    }

    /**
     * @param origin_custom_field the origin_custom_field to set
     */
    public void setOrigin_custom_field(String origin_custom_field) {
        this.origin_custom_field = origin_custom_field;
    }

    /**
     * @return the destination_customer_name
     */
    public String getDestination_customer_name() {
        return destination_customer_name;
    }

    /**
     * @param destination_customer_name the destination_customer_name to set
     */
    public void setDestination_customer_name(String destination_customer_name) {
        this.destination_customer_name = destination_customer_name;
    }

    /**
     * @return the destination_customer_address
     */
    public String getDestination_customer_address() {
        return destination_customer_address;
    }

    /**
     * @param destination_customer_address the destination_customer_address to
     * set
     */
    public void setDestination_customer_address(String destination_customer_address) {
        this.destination_customer_address = destination_customer_address;
    }

    /**
     * @return the destination_customer_email
     */
    public String getDestination_customer_email() {
        return destination_customer_email;
    }

    /**
     * @param destination_customer_email the destination_customer_email to set
     */
    public void setDestination_customer_email(String destination_customer_email) {
        this.destination_customer_email = destination_customer_email;
    }

    /**
     * @return the destination_customer_phone
     */
    public String getDestination_customer_phone() {
        return destination_customer_phone;
    }

    /**
     * @param destination_customer_phone the destination_customer_phone to set
     */
    public void setDestination_customer_phone(String destination_customer_phone) {
        this.destination_customer_phone = destination_customer_phone;
    }

    /**
     * @return the destination_customer_address_detail
     */
    public String getDestination_customer_address_detail() {
        return destination_customer_address_detail;
    }

    /**
     * @param destination_customer_address_detail the
     * destination_customer_address_detail to set
     */
    public void setDestination_customer_address_detail(String destination_customer_address_detail) {
        this.destination_customer_address_detail = destination_customer_address_detail;
    }

    /**
     * @return the destination_customer_zip_code
     */
    public String getDestination_customer_zip_code() {
        return destination_customer_zip_code;
    }

    /**
     * @param destination_customer_zip_code the destination_customer_zip_code to
     * set
     */
    public void setDestination_customer_zip_code(String destination_customer_zip_code) {
        this.destination_customer_zip_code = destination_customer_zip_code;
    }

    /**
     * @return the destination_zone_code
     */
    public String getDestination_zone_code() {
        return destination_zone_code;
    }

    /**
     * @param destination_zone_code the destination_zone_code to set
     */
    public void setDestination_zone_code(String destination_zone_code) {
        this.destination_zone_code = destination_zone_code;
    }

    /**
     * @return the destination_custom_field
     */
    public String getDestination_custom_field() {
        return destination_custom_field;
    }

    /**
     * @param destination_custom_field the destination_custom_field to set
     */
    public void setDestination_custom_field(String destination_custom_field) {
        this.destination_custom_field = destination_custom_field;
    }

    /**
     * @return the custom_field_Jenis_Barang
     */
    public String getCustom_field_Jenis_Barang() {
        return custom_field_Jenis_Barang;
    }

    /**
     * @param custom_field_Jenis_Barang the custom_field_Jenis_Barang to set
     */
    public void setCustom_field_Jenis_Barang(String custom_field_Jenis_Barang) {
        this.custom_field_Jenis_Barang = custom_field_Jenis_Barang;
    }

    /**
     * @return the custom_field_instruksi_pengiriman
     */
    public String getCustom_field_instruksi_pengiriman() {
        return custom_field_instruksi_pengiriman;
    }

    /**
     * @param custom_field_instruksi_pengiriman the
     * custom_field_instruksi_pengiriman to set
     */
    public void setCustom_field_instruksi_pengiriman(String custom_field_instruksi_pengiriman) {
        this.custom_field_instruksi_pengiriman = custom_field_instruksi_pengiriman;
    }

    /**
     * @return the custom_field_cod
     */
    public String getCustom_field_cod() {
        // custom_field_cod is the only COD-related property in this class. There is no separate
        // amount or flag field next to it.
        return custom_field_cod;
    }

    /**
     * @param custom_field_cod the custom_field_cod to set
     */
    public void setCustom_field_cod(String custom_field_cod) {
        this.custom_field_cod = custom_field_cod;
    }

    /**
     * @return the nomorva
     */
    public String getNomorva() {
        return nomorva;
    }

    /**
     * @param nomorva the nomorva to set
     */
    public void setNomorva(String nomorva) {
        this.nomorva = nomorva;
    }

    /**
     * @return the externalid
     */
    public String getExternalid() {
        return externalid;
    }

    /**
     * @param externalid the externalid to set
     */
    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    /**
     * @return the npwpPos
     */
    public String getNpwpPos() {
        return npwpPos;
    }

    /**
     * @param npwpPos the npwpPos to set
     */
    public void setNpwpPos(String npwpPos) {
        this.npwpPos = npwpPos;
    }

    /**
     * @return the orderDate
     */
    public String getOrderDate() {
        // orderDate and waktuorder are independent free-text strings with no enforced format.
        // Setting one leaves the other untouched.
        return orderDate;
    }

    /**
     * @param orderDate the orderDate to set
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * @return the waktuorder
     */
    public String getWaktuorder() {
        return waktuorder;
    }

    /**
     * @param waktuorder the waktuorder to set
     */
    public void setWaktuorder(String waktuorder) {
        this.waktuorder = waktuorder;
    }

    /**
     * @return the foto
     */
    public Image getFoto() {
        // Returns null until setFoto is called. The stored Image is the caller's own object, not a
        // copy.
        return foto;
    }

    /**
     * @param foto the foto to set
     */
    public void setFoto(Image foto) {
        this.foto = foto;
    }

    /**
     * @return the fotoQRCode
     */
    public Image getFotoQRCode() {
        // fotoQRCode is the only QR image property in this class.
        return fotoQRCode;
    }

    /**
     * @param fotoQRCode the fotoQRCode to set
     */
    public void setFotoQRCode(Image fotoQRCode) {
        // Only the reference is kept. Replacing it here does not affect an Image already handed
        // out by getFotoQRCode.
        this.fotoQRCode = fotoQRCode;
    }

    /**
     * @return the fotoBarcode
     */
    public Image getFotoBarcode() {
        return fotoBarcode;
    }

    /**
     * @param fotoBarcode the fotoBarcode to set
     */
    public void setFotoBarcode(Image fotoBarcode) {
        this.fotoBarcode = fotoBarcode;
    }

    /**
     * @return the fotoara
     */
    public Image getFotoara() {
        return fotoara;
    }

    /**
     * @param fotoara the fotoara to set
     */
    public void setFotoara(Image fotoara) {
        this.fotoara = fotoara;
    }

    /**
     * @return the nmagenPos
     */
    public String getNmagenPos() {
        return nmagenPos;
    }

    /**
     * @param nmagenPos the nmagenPos to set
     */
    public void setNmagenPos(String nmagenPos) {
        this.nmagenPos = nmagenPos;
    }

    /**
     * @return the nomorresiPos
     */
    public String getNomorresiPos() {
        return nomorresiPos;
    }

    /**
     * @param nomorresiPos the nomorresiPos to set
     */
    public void setNomorresiPos(String nomorresiPos) {
        this.nomorresiPos = nomorresiPos;
    }

    /**
     * @return the useridagenPos
     */
    public String getUseridagenPos() {
        return useridagenPos;
    }

    /**
     * @param useridagenPos the useridagenPos to set
     */
    public void setUseridagenPos(String useridagenPos) {
        this.useridagenPos = useridagenPos;
    }

    /**
     * @return the kodenyaagenPos
     */
    public String getKodenyaagenPos() {
        return kodenyaagenPos;
    }

    /**
     * @param kodenyaagenPos the kodenyaagenPos to set
     */
    public void setKodenyaagenPos(String kodenyaagenPos) {
        this.kodenyaagenPos = kodenyaagenPos;
    }

    /**
     * @return the kdacPos
     */
    public String getKdacPos() {
        return kdacPos;
    }

    /**
     * @param kdacPos the kdacPos to set
     */
    public void setKdacPos(String kdacPos) {
        this.kdacPos = kdacPos;
    }
}
