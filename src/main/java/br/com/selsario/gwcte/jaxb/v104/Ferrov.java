package br.com.selsario.gwcte.jaxb.v104;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Informações do modal ferroviário
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "tpTraf", "trafMut", "fluxo", "idTrem", "vFrete", "ferroEnv", "detVag" })
@XmlRootElement(name = "ferrov")
public class Ferrov {

	// tpTraf, fluxo and vFrete are plain strings, so no format or range is checked when
	// marshalling. A null required field is omitted rather than rejected.
	@XmlElement(required = true)
	protected String tpTraf;
	// trafMut is optional. If it is left null, no trafMut element is written.
	protected TrafMut trafMut;
	@XmlElement(required = true)
	protected String fluxo;
	protected String idTrem;
	@XmlElement(required = true)
	protected String vFrete;
	// ferroEnv and detVag are repeated elements with no wrapper. Each list item becomes one
	// sibling element of the same name, written in list order after vFrete.
	protected List<FerroEnv> ferroEnv;
	// required on a list does not enforce a minimum count in the Java object. An empty detVag list
	// marshals to no detVag elements.
	@XmlElement(required = true)
	protected List<DetVag> detVag;

	/**
	 * Gets the value of the tpTraf property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTpTraf() {
		return tpTraf;
	}

	/**
	 * Sets the value of the tpTraf property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTpTraf(String value) {
		this.tpTraf = value;
	}

	/**
	 * Gets the value of the trafMut property.
	 * 
	 * @return possible object is {@link TrafMut }
	 * 
	 */
	public TrafMut getTrafMut() {
		return trafMut;
	}

	/**
	 * Sets the value of the trafMut property.
	 * 
	 * @param value allowed object is {@link TrafMut }
	 * 
	 */
	public void setTrafMut(TrafMut value) {
		this.trafMut = value;
	}

	/**
	 * Gets the value of the fluxo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFluxo() {
		return fluxo;
	}

	/**
	 * Sets the value of the fluxo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFluxo(String value) {
		this.fluxo = value;
	}

	/**
	 * Gets the value of the idTrem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdTrem() {
		return idTrem;
	}

	/**
	 * Sets the value of the idTrem property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIdTrem(String value) {
		this.idTrem = value;
	}

	/**
	 * Gets the value of the vFrete property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVFrete() {
		return vFrete;
	}

	/**
	 * Sets the value of the vFrete property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVFrete(String value) {
		this.vFrete = value;
	}

	/**
	 * Gets the value of the ferroEnv property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ferroEnv property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFerroEnv().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list {@link FerroEnv }
	 * 
	 * 
	 */
	public List<FerroEnv> getFerroEnv() {
		// The list is created lazily, so this getter never returns null. Items added to the
		// returned list are the ones written, because it is the field itself.
		if (ferroEnv == null) {
			ferroEnv = new ArrayList<FerroEnv>();
		}
		return this.ferroEnv;
	}

	/**
	 * Gets the value of the detVag property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detVag property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetVag().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list {@link DetVag }
	 * 
	 * 
	 */
	public List<DetVag> getDetVag() {
		// This is the same lazy creation as ferroEnv. Adding wagons through this list is the only
		// way to fill detVag, since there is no setter.
		if (detVag == null) {
			detVag = new ArrayList<DetVag>();
		}
		return this.detVag;
	}

	// This is a nested anonymous type with no root annotation, so it appears only as detVag
	// children. propOrder places the optional seal and container lists, then ratVag, after the two
	// weights.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "nVag", "cap", "tpVag", "pesoR", "pesoBC", "lacDetVag", "contVag", "ratVag" })
	public static class DetVag {

		@XmlElement(required = true)
		protected String nVag;
		// cap and tpVag are optional. When null, they are skipped, and the required weights follow
		// nVag directly.
		protected String cap;
		protected String tpVag;
		@XmlElement(required = true)
		protected String pesoR;
		@XmlElement(required = true)
		protected String pesoBC;
		// Each seal is wrapped in its own LacDetVag object rather than a plain string, so it
		// marshals as a lacDetVag element containing nLacre.
		protected List<LacDetVag> lacDetVag;
		protected List<ContVag> contVag;
		// If ratVag is null, nothing is written. If it is set but both of its lists are empty, an
		// empty ratVag element is still written.
		protected RatVag ratVag;

		/**
		 * Gets the value of the nVag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNVag() {
			return nVag;
		}

		/**
		 * Sets the value of the nVag property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setNVag(String value) {
			this.nVag = value;
		}

		/**
		 * Gets the value of the cap property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCap() {
			return cap;
		}

		/**
		 * Sets the value of the cap property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setCap(String value) {
			this.cap = value;
		}

		/**
		 * Gets the value of the tpVag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTpVag() {
			return tpVag;
		}

		/**
		 * Sets the value of the tpVag property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setTpVag(String value) {
			this.tpVag = value;
		}

		/**
		 * Gets the value of the pesoR property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPesoR() {
			return pesoR;
		}

		/**
		 * Sets the value of the pesoR property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setPesoR(String value) {
			this.pesoR = value;
		}

		/**
		 * Gets the value of the pesoBC property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPesoBC() {
			return pesoBC;
		}

		/**
		 * Sets the value of the pesoBC property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setPesoBC(String value) {
			this.pesoBC = value;
		}

		/**
		 * Gets the value of the lacDetVag property.
		 * 
		 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
		 * not a <CODE>set</CODE> method for the lacDetVag property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getLacDetVag().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list {@link LacDetVag }
		 * 
		 * 
		 */
		public List<LacDetVag> getLacDetVag() {
			// Created on first access. The marshaller reads this same field, so items added
			// through the getter are the ones output.
			if (lacDetVag == null) {
				lacDetVag = new ArrayList<LacDetVag>();
			}
			return this.lacDetVag;
		}

		/**
		 * Gets the value of the contVag property.
		 * 
		 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
		 * not a <CODE>set</CODE> method for the contVag property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getContVag().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list {@link ContVag }
		 * 
		 * 
		 */
		public List<ContVag> getContVag() {
			if (contVag == null) {
				contVag = new ArrayList<ContVag>();
			}
			return this.contVag;
		}

		/**
		 * Gets the value of the ratVag property.
		 * 
		 * @return possible object is {@link RatVag }
		 * 
		 */
		public RatVag getRatVag() {
			return ratVag;
		}

		/**
		 * Sets the value of the ratVag property.
		 * 
		 * @param value allowed object is {@link RatVag }
		 * 
		 */
		public void setRatVag(RatVag value) {
			this.ratVag = value;
		}

		// This dPrev is a separate field from Aereo's dPrev. Both use the tag dPrev, but each
		// appears only inside its own parent element.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "nCont", "dPrev" })
		public static class ContVag {

			@XmlElement(required = true)
			protected String nCont;
			// Optional. A null dPrev produces a contVag holding only nCont.
			protected String dPrev;

			/**
			 * Gets the value of the nCont property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getNCont() {
				return nCont;
			}

			/**
			 * Sets the value of the nCont property.
			 * 
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setNCont(String value) {
				this.nCont = value;
			}

			/**
			 * Gets the value of the dPrev property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getDPrev() {
				return dPrev;
			}

			/**
			 * Sets the value of the dPrev property.
			 * 
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setDPrev(String value) {
				this.dPrev = value;
			}

		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "nLacre" })
		public static class LacDetVag {

			@XmlElement(required = true)
			protected String nLacre;

			/**
			 * Gets the value of the nLacre property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getNLacre() {
				return nLacre;
			}

			/**
			 * Sets the value of the nLacre property.
			 * 
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setNLacre(String value) {
				this.nLacre = value;
			}

		}

		// The two lists are optional and independent. Per propOrder, all ratNF items are written
		// before all ratNFe items, whatever order they were added in.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "ratNF", "ratNFe" })
		public static class RatVag {

			protected List<RatNF> ratNF;
			protected List<RatNFe> ratNFe;

			/**
			 * Gets the value of the ratNF property.
			 * 
			 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
			 * is not a <CODE>set</CODE> method for the ratNF property.
			 * 
			 * <p>For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getRatNF().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>Objects of the following type(s) are allowed in the list {@link RatNF }
			 * 
			 * 
			 */
			public List<RatNF> getRatNF() {
				// Lazily created so the getter never returns null. An empty list writes no ratNF
				// elements.
				if (ratNF == null) {
					ratNF = new ArrayList<RatNF>();
				}
				return this.ratNF;
			}

			/**
			 * Gets the value of the ratNFe property.
			 * 
			 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
			 * is not a <CODE>set</CODE> method for the ratNFe property.
			 * 
			 * <p>For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getRatNFe().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>Objects of the following type(s) are allowed in the list {@link RatNFe }
			 * 
			 * 
			 */
			public List<RatNFe> getRatNFe() {
				if (ratNFe == null) {
					ratNFe = new ArrayList<RatNFe>();
				}
				return this.ratNFe;
			}

			// All three fields are required strings. pesoRat is carried as text exactly as set, so
			// any number formatting must be done before calling the setter.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "serie", "nDoc", "pesoRat" })
			public static class RatNF {

				@XmlElement(required = true)
				protected String serie;
				@XmlElement(required = true)
				protected String nDoc;
				@XmlElement(required = true)
				protected String pesoRat;

				/**
				 * Gets the value of the serie property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getSerie() {
					return serie;
				}

				/**
				 * Sets the value of the serie property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setSerie(String value) {
					this.serie = value;
				}

				/**
				 * Gets the value of the nDoc property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getNDoc() {
					return nDoc;
				}

				/**
				 * Sets the value of the nDoc property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setNDoc(String value) {
					this.nDoc = value;
				}

				/**
				 * Gets the value of the pesoRat property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getPesoRat() {
					return pesoRat;
				}

				/**
				 * Sets the value of the pesoRat property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setPesoRat(String value) {
					this.pesoRat = value;
				}

			}

			// This uses the same pesoRat tag as RatNF but is a distinct class. chave and pesoRat
			// are copied to the XML exactly as set, with no length or format check here.
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "chave", "pesoRat" })
			public static class RatNFe {

				@XmlElement(required = true)
				protected String chave;
				@XmlElement(required = true)
				protected String pesoRat;

				/**
				 * Gets the value of the chave property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getChave() {
					return chave;
				}

				/**
				 * Sets the value of the chave property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setChave(String value) {
					this.chave = value;
				}

				/**
				 * Gets the value of the pesoRat property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getPesoRat() {
					return pesoRat;
				}

				/**
				 * Sets the value of the pesoRat property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setPesoRat(String value) {
					this.pesoRat = value;
				}

			}

		}

	}

	// The fields cnpj and ie map to the upper-case tags CNPJ and IE, while propOrder uses the
	// field names. A mismatch between propOrder and the field names makes JAXBContext creation
	// fail.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "cnpj", "cInt", "ie", "xNome", "enderFerro" })
	public static class FerroEnv {

		@XmlElement(name = "CNPJ", required = true)
		protected String cnpj;
		// cInt and IE are optional. When null, they are skipped, and xNome follows CNPJ directly.
		protected String cInt;
		@XmlElement(name = "IE")
		protected String ie;
		@XmlElement(required = true)
		protected String xNome;
		// enderFerro is written as a child element whose contents follow the mapping of TEnderFer.
		@XmlElement(required = true)
		protected TEnderFer enderFerro;

		/**
		 * Gets the value of the cnpj property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCNPJ() {
			return cnpj;
		}

		/**
		 * Sets the value of the cnpj property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setCNPJ(String value) {
			this.cnpj = value;
		}

		/**
		 * Gets the value of the cInt property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCInt() {
			return cInt;
		}

		/**
		 * Sets the value of the cInt property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setCInt(String value) {
			this.cInt = value;
		}

		/**
		 * Gets the value of the ie property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIE() {
			return ie;
		}

		/**
		 * Sets the value of the ie property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setIE(String value) {
			this.ie = value;
		}

		/**
		 * Gets the value of the xNome property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getXNome() {
			return xNome;
		}

		/**
		 * Sets the value of the xNome property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setXNome(String value) {
			this.xNome = value;
		}

		/**
		 * Gets the value of the enderFerro property.
		 * 
		 * @return possible object is {@link TEnderFer }
		 * 
		 */
		public TEnderFer getEnderFerro() {
			return enderFerro;
		}

		/**
		 * Sets the value of the enderFerro property.
		 * 
		 * @param value allowed object is {@link TEnderFer }
		 * 
		 */
		public void setEnderFerro(TEnderFer value) {
			this.enderFerro = value;
		}

	}

	// TrafMut is optional inside Ferrov. When it is present, both respFat and ferrEmi are marked
	// required, yet a null value is still omitted on marshal rather than rejected.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "respFat", "ferrEmi" })
	public static class TrafMut {

		// Responsável pelo faturamento da mercadoria.//

		@XmlElement(required = true)
		protected String respFat;
		// ferrEmi always follows respFat, because propOrder fixes that sequence.
		@XmlElement(required = true)
		protected String ferrEmi;

		/**
		 * Gets the value of the respFat property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getRespFat() {
			return respFat;
		}

		/**
		 * Sets the value of the respFat property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setRespFat(String value) {
			this.respFat = value;
		}

		/**
		 * Gets the value of the ferrEmi property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFerrEmi() {
			return ferrEmi;
		}

		/**
		 * Sets the value of the ferrEmi property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setFerrEmi(String value) {
			this.ferrEmi = value;
		}

	}

}
