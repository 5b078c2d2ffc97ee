/*
 * Defines a protobuf message with Wire that carries eight optional fields: version, signature,
 * serial number, timestamp, checksum, salt, an encoding-format enum and a raw byte payload. An
 * immutable message is built through its Builder. The nested adapter turns it into wire bytes and
 * back again: decode fills a Builder tag by tag, then calls build(). Fields that are null are left
 * out of the encoding. Unknown tags and enum numbers are kept as unknown fields, so they survive a
 * decode and re-encode.
 */
package com.umeng.update.protobuffer;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateRequestNew extends Message<UpdateRequestNew, UpdateRequestNew.Builder> {
  /**
   * Shared adapter used by the superclass and by other messages that embed this one; it is created
   * before any instance exists because the constructor passes it to super.
   */
  public static final ProtoAdapter<UpdateRequestNew> ADAPTER = new ProtoAdapter_UpdateRequestNew();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final Integer DEFAULT_SERIALNO = 0;

  public static final Integer DEFAULT_TIMESTAMP = 0;

  public static final String DEFAULT_CHECKSUM = "";

  public static final String DEFAULT_SALT = "";

  public static final entityEncodingFormat DEFAULT_ENCRYPTION = entityEncodingFormat.JSON;

  public static final ByteString DEFAULT_ENTITY = ByteString.EMPTY;

  /**
   * Each tag number here must match the one used in encodedSize, encode and decode, or the fields
   * will be written and read under different numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  /**
   * INT32 values are written as varints, so a negative serialNo or timestamp takes ten bytes on
   * the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer serialNo;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer timestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String checksum;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String salt;

  @WireField(
      tag = 7,
      adapter = "com.umeng.update.protobuffer.UpdateRequestNew$entityEncodingFormat#ADAPTER"
  )
  public final entityEncodingFormat encryption;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString entity;

  public UpdateRequestNew(String version, String signature, Integer serialNo, Integer timestamp,
      String checksum, String salt, entityEncodingFormat encryption, ByteString entity) {
    // Convenience form for callers that have no unknown fields to carry; it delegates with an
    // empty ByteString.
    this(version, signature, serialNo, timestamp, checksum, salt, encryption, entity, ByteString.EMPTY);
  }

  public UpdateRequestNew(String version, String signature, Integer serialNo, Integer timestamp,
      String checksum, String salt, entityEncodingFormat encryption, ByteString entity,
      ByteString unknownFields) {
    // The superclass stores the adapter and the unknown-field bytes that unknownFields() later
    // returns to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.version = version;
    this.signature = signature;
    this.serialNo = serialNo;
    this.timestamp = timestamp;
    this.checksum = checksum;
    this.salt = salt;
    this.encryption = encryption;
    this.entity = entity;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building an untouched copy gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.version = version;
    builder.signature = signature;
    builder.serialNo = serialNo;
    builder.timestamp = timestamp;
    builder.checksum = checksum;
    builder.salt = salt;
    builder.encryption = encryption;
    builder.entity = entity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequestNew)) return false;
    UpdateRequestNew o = (UpdateRequestNew) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(signature, o.signature)
        && Internal.equals(serialNo, o.serialNo)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(checksum, o.checksum)
        && Internal.equals(salt, o.salt)
        && Internal.equals(encryption, o.encryption)
        && Internal.equals(entity, o.entity);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, and 0 means it has not been computed yet. A message
    // whose real hash is 0 is therefore recomputed on every call, but it still gets the same
    // result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // same values give the same hash.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (serialNo != null ? serialNo.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (checksum != null ? checksum.hashCode() : 0);
      result = result * 37 + (salt != null ? salt.hashCode() : 0);
      result = result * 37 + (encryption != null ? encryption.hashCode() : 0);
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and null fields are skipped entirely.
    if (version != null) builder.append(", version=").append(version);
    if (signature != null) builder.append(", signature=").append(signature);
    if (serialNo != null) builder.append(", serialNo=").append(serialNo);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (checksum != null) builder.append(", checksum=").append(checksum);
    if (salt != null) builder.append(", salt=").append(salt);
    if (encryption != null) builder.append(", encryption=").append(encryption);
    if (entity != null) builder.append(", entity=").append(entity);
    // Swaps the first leading ", " for the class prefix. For example, with only version "1" set,
    // ", version=1" becomes "UpdateRequestNew{version=1}". With nothing set, the buffer is empty
    // and replace clamps its end, giving "UpdateRequestNew{}".
    return builder.replace(0, 2, "UpdateRequestNew{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder. Any field left null stays absent in the built message and in
   * its encoding.
   */
  public static final class Builder extends Message.Builder<UpdateRequestNew, Builder> {
    public String version;

    public String signature;

    public Integer serialNo;

    public Integer timestamp;

    public String checksum;

    public String salt;

    public entityEncodingFormat encryption;

    public ByteString entity;

    public Builder() {
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder serialNo(Integer serialNo) {
      this.serialNo = serialNo;
      return this;
    }

    public Builder timestamp(Integer timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder checksum(String checksum) {
      this.checksum = checksum;
      return this;
    }

    public Builder salt(String salt) {
      this.salt = salt;
      return this;
    }

    public Builder encryption(entityEncodingFormat encryption) {
      this.encryption = encryption;
      return this;
    }

    public Builder entity(ByteString entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public UpdateRequestNew build() {
      // Passes along whatever unknown fields were added during decode or copied by newBuilder.
      return new UpdateRequestNew(version, signature, serialNo, timestamp, checksum, salt, encryption, entity, buildUnknownFields());
    }
  }

  /**
   * Each constant's number is the value written to the wire under tag 7.
   */
  public enum entityEncodingFormat implements WireEnum {
    JSON(0),

    JSON_AES(1),

    JSON_RSA(2);

    public static final ProtoAdapter<entityEncodingFormat> ADAPTER = ProtoAdapter.newEnumAdapter(entityEncodingFormat.class);

    private final int value;

    entityEncodingFormat(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to a constant. Any other number, such as 3, gives null.
     */
    public static entityEncodingFormat fromValue(int value) {
      switch (value) {
        case 0: return JSON;
        case 1: return JSON_AES;
        case 2: return JSON_RSA;
        default: return null;
      }
    }
  }

  private static final class ProtoAdapter_UpdateRequestNew extends ProtoAdapter<UpdateRequestNew> {
    ProtoAdapter_UpdateRequestNew() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequestNew.class);
    }

    @Override
    public int encodedSize(UpdateRequestNew value) {
      // Must mirror encode exactly: the same null checks and tags, plus the raw length of the
      // unknown fields. A mismatch would corrupt the length prefix when this message is nested.
      return (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.version) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.signature) : 0)
          + (value.serialNo != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.serialNo) : 0)
          + (value.timestamp != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.timestamp) : 0)
          + (value.checksum != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.checksum) : 0)
          + (value.salt != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.salt) : 0)
          + (value.encryption != null ? entityEncodingFormat.ADAPTER.encodedSizeWithTag(7, value.encryption) : 0)
          + (value.entity != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.entity) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequestNew value) throws IOException {
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signature);
      if (value.serialNo != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.serialNo);
      if (value.timestamp != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.timestamp);
      if (value.checksum != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.checksum);
      if (value.salt != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.salt);
      if (value.encryption != null) entityEncodingFormat.ADAPTER.encodeWithTag(writer, 7, value.encryption);
      if (value.entity != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.entity);
      // Unknown fields go last, as raw bytes already in tag-value form, so data from a newer
      // schema is passed through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequestNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter overwrites, so the last value read wins.
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.serialNo(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.timestamp(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.checksum(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.salt(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              // An enum number outside 0 to 2 is not dropped: it is kept as a varint unknown field
              // under tag 7, so re-encoding writes it back.
              builder.encryption(entityEncodingFormat.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.entity(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognised tag, the field is read with the raw adapter for its wire type
            // and stored under that tag, so it is kept intact.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // build() runs only after the whole message has been read, so a message that fails part-way
      // through throws IOException instead of returning a partly filled result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateRequestNew redact(UpdateRequestNew value) {
      // No field is marked redacted, so every known field is copied and only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
