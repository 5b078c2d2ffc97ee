/*
 * Checks the UpdateRequestNew protocol buffer message by building it, encoding it to bytes, and
 * decoding it back. Tests compare against one fixed hex encoding. They also cover null and default
 * fields, unknown tags and enum numbers, a repeated tag, truncated input, equality, printing,
 * copying and redaction. The helpers known and decodeHex build fresh values for each test, so no
 * state is shared between tests.
 */
package com.umeng.update.protobuffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.umeng.update.protobuffer.UpdateRequestNew.entityEncodingFormat;

import java.io.IOException;

import okio.ByteString;

import org.junit.Test;

public class UpdateRequestNewTest {
  // Tags 1 to 8 in order: version "1.0", signature "sig", serialNo 7, timestamp 150, checksum "c",
  // salt "s", encryption JSON_AES, entity "hi".
  private static final String KNOWN_HEX = "0a03312e30120373696718072096012a0163320173380142026869";

  private static UpdateRequestNew known() {
    return new UpdateRequestNew.Builder().version("1.0").signature("sig").serialNo(7).timestamp(150)
        .checksum("c").salt("s").encryption(entityEncodingFormat.JSON_AES)
        .entity(ByteString.encodeUtf8("hi")).build();
  }

  private static UpdateRequestNew decodeHex(String hex) throws IOException {
    return UpdateRequestNew.ADAPTER.decode(ByteString.decodeHex(hex));
  }

  @Test
  public void buildAndEncode() {
    byte[] bytes = known().encode();
    assertEquals(KNOWN_HEX, ByteString.of(bytes).hex());
    // encodedSize must agree with the actual encoded length, because length prefixes written by
    // enclosing encoders depend on it.
    assertEquals(bytes.length, UpdateRequestNew.ADAPTER.encodedSize(known()));
  }

  @Test
  public void encodeLeavesOutNullFieldsButSendsDefaults() {
    // With every field null, nothing is written, so the encoding is empty.
    assertEquals(0, new UpdateRequestNew.Builder().build().encode().length);
    UpdateRequestNew defaults = new UpdateRequestNew.Builder()
        .version(UpdateRequestNew.DEFAULT_VERSION).serialNo(UpdateRequestNew.DEFAULT_SERIALNO)
        .encryption(UpdateRequestNew.DEFAULT_ENCRYPTION).build();
    // Fields set to their default values are still written, unlike null fields.
    assertEquals("0a0018003800", ByteString.of(defaults.encode()).hex());
  }

  @Test
  public void decode() throws IOException {
    assertEquals(known(), decodeHex(KNOWN_HEX));
  }

  @Test
  public void decodeKeepsUnknownTagAndUnknownEncryptionByteForByte() throws IOException {
    // version "1", encryption number 5, then tag 9 holding "x".
    String hex = "0a013138054a0178";
    UpdateRequestNew decoded = decodeHex(hex);
    // Encryption number 5 matches no constant, so the field stays null and the raw tag 7 bytes go
    // into unknown fields.
    assertNull(decoded.encryption);
    assertEquals("1", decoded.version);
    assertEquals("38054a0178", decoded.unknownFields().hex());
    // Unknown fields are written back after the known ones, so re-encoding reproduces the input
    // exactly.
    assertEquals(hex, ByteString.of(decoded.encode()).hex());
  }

  @Test
  public void decodeTakesTheLastValueOfARepeatedTag() throws IOException {
    assertEquals("b", decodeHex("0a01610a0162").version);
  }

  @Test
  public void decodeOfTruncatedInputFails() {
    try {
      // Dropping the last byte leaves the entity field one byte shorter than its length prefix, so
      // decoding must fail.
      decodeHex(KNOWN_HEX.substring(0, KNOWN_HEX.length() - 2));
      fail("expected an IOException");
    } catch (IOException expected) {
    }
  }

  @Test
  public void compareHashPrintAndCopy() {
    UpdateRequestNew request = known();
    UpdateRequestNew copy = request.newBuilder().build();
    assertEquals(request, copy);
    assertEquals(request.hashCode(), copy.hashCode());
    assertNotEquals(request, request.newBuilder().salt("t").build());
    assertEquals("UpdateRequestNew{version=1.0, signature=sig, serialNo=7, timestamp=150, checksum=c,"
        + " salt=s, encryption=JSON_AES, entity=[text=hi]}", request.toString());
    // toString leaves out fields that are null.
    assertEquals("UpdateRequestNew{}", new UpdateRequestNew.Builder().build().toString());
  }

  @Test
  public void unknownFieldsCountTowardEqualityAndAreCopied() throws IOException {
    UpdateRequestNew withUnknown = decodeHex("0a01314a0178");
    // The only difference here is the unknown tag 9 field, so these two are not equal.
    assertNotEquals(new UpdateRequestNew.Builder().version("1").build(), withUnknown);
    assertEquals(withUnknown, withUnknown.newBuilder().build());
  }

  @Test
  public void redactDropsUnknownFields() throws IOException {
    // Equality counts unknown fields, so this fails if the tag 9 field is kept.
    UpdateRequestNew redacted = UpdateRequestNew.ADAPTER.redact(decodeHex(KNOWN_HEX + "4a0178"));
    assertEquals(known(), redacted);
  }
}
